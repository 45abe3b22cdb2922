/*
 * Empty abstract type whose only constructor is private, so it cannot be instantiated.
 */
package com.lorvanex.naghd;

public abstract class ViewModelHavale_HiltModules$BindsModule {
    private ViewModelHavale_HiltModules$BindsModule() {}
}
