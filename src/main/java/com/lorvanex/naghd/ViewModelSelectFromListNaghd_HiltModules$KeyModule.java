/*
 * Empty final type whose private constructor blocks any outside instantiation.
 */
package com.lorvanex.naghd;

public final class ViewModelSelectFromListNaghd_HiltModules$KeyModule {
    private ViewModelSelectFromListNaghd_HiltModules$KeyModule() {}
}
