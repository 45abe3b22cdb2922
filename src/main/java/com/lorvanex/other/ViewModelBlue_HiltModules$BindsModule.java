/*
 * Empty holder class that cannot be instantiated, because its only constructor is private.
 */
package com.lorvanex.other;

public abstract class ViewModelBlue_HiltModules$BindsModule {
    private ViewModelBlue_HiltModules$BindsModule() {}
}
