/*
 * Empty abstract type whose only constructor is private, so it cannot be instantiated.
 */
package com.lorvanex.naghd;

public abstract class ViewModelResultSrchNaghd_HiltModules$BindsModule {
    private ViewModelResultSrchNaghd_HiltModules$BindsModule() {}
}
