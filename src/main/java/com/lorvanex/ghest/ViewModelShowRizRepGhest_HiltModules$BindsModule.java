/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.ghest;

public abstract class ViewModelShowRizRepGhest_HiltModules$BindsModule {

    private ViewModelShowRizRepGhest_HiltModules$BindsModule() {
    }
}
