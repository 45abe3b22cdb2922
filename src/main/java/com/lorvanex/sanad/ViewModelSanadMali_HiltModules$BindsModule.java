/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.sanad;

public abstract class ViewModelSanadMali_HiltModules$BindsModule {
    private ViewModelSanadMali_HiltModules$BindsModule() {
    }
}
