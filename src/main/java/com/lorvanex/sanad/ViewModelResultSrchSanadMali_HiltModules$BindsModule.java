/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.sanad;

public abstract class ViewModelResultSrchSanadMali_HiltModules$BindsModule {
    private ViewModelResultSrchSanadMali_HiltModules$BindsModule() {
    }
}
