/*
 * Empty final type whose private constructor blocks any outside instantiation.
 */
package com.lorvanex.naghd;

public final class ViewModelNaghd_HiltModules$KeyModule {
    private ViewModelNaghd_HiltModules$KeyModule() {}
}
