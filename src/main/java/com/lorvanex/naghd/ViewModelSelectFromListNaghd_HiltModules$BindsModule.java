/*
 * Empty abstract type whose only constructor is private, so it cannot be instantiated.
 */
package com.lorvanex.naghd;

public abstract class ViewModelSelectFromListNaghd_HiltModules$BindsModule {
    private ViewModelSelectFromListNaghd_HiltModules$BindsModule() {}
}
