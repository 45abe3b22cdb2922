/*
 * Empty abstract class; its private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.personal;

public abstract class ViewModelCloseMali_HiltModules$BindsModule {
    private ViewModelCloseMali_HiltModules$BindsModule() {}
}
