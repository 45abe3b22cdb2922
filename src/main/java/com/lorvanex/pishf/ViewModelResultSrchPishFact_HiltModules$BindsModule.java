/*
 * Empty abstract class; its private constructor prevents subclassing or instantiation elsewhere.
 */
package com.lorvanex.pishf;

public abstract class ViewModelResultSrchPishFact_HiltModules$BindsModule {
    private ViewModelResultSrchPishFact_HiltModules$BindsModule() {}
}
