/*
 * Empty abstract type whose only constructor is private, so it cannot be instantiated.
 */
package com.lorvanex.naghd;

public abstract class ViewModelNaghd_HiltModules$BindsModule {
    private ViewModelNaghd_HiltModules$BindsModule() {}
}
