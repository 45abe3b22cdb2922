/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.ghest;

public abstract class ViewModelResultSrchGhest_HiltModules$BindsModule {

    private ViewModelResultSrchGhest_HiltModules$BindsModule() {
    }
}
