/*
 * Empty abstract type whose private constructor blocks instances and outside subclasses.
 */
package com.lorvanex.factor;

public abstract class ViewModelPdfFactor_HiltModules$BindsModule  {
    private ViewModelPdfFactor_HiltModules$BindsModule() {
    }
}
