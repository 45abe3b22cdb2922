/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.ghest;

public abstract class ViewModelGhest_HiltModules$BindsModule {

    private ViewModelGhest_HiltModules$BindsModule() {
    }
}
