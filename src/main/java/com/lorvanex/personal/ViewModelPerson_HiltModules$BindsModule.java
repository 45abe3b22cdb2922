/*
 * Empty abstract class; its private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.personal;

public abstract class ViewModelPerson_HiltModules$BindsModule {
    private ViewModelPerson_HiltModules$BindsModule() {}
}
