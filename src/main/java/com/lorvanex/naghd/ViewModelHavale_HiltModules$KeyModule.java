/*
 * Empty final type whose private constructor blocks any outside instantiation.
 */
package com.lorvanex.naghd;

public final class ViewModelHavale_HiltModules$KeyModule {
    private ViewModelHavale_HiltModules$KeyModule() {}
}
