/*
 * Empty abstract class; its private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.personal;

public abstract class ViewModelListPersonal_HiltModules$BindsModule {
    private ViewModelListPersonal_HiltModules$BindsModule() {}
}
