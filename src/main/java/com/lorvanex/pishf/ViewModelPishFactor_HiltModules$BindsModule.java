/*
 * Empty abstract class; its private constructor prevents subclassing or instantiation elsewhere.
 */
package com.lorvanex.pishf;

public abstract class ViewModelPishFactor_HiltModules$BindsModule {
    private ViewModelPishFactor_HiltModules$BindsModule() {}
}
