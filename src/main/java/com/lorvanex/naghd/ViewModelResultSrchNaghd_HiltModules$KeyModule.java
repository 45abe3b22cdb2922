/*
 * Empty final type whose private constructor blocks any outside instantiation.
 */
package com.lorvanex.naghd;

public final class ViewModelResultSrchNaghd_HiltModules$KeyModule {
    private ViewModelResultSrchNaghd_HiltModules$KeyModule() {}
}
