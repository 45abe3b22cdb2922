/*
 * Empty abstract type whose private constructor blocks instances and outside subclasses.
 */
package com.lorvanex.factor;

public abstract class ViewModelFactor_HiltModules$BindsModule  {
    private ViewModelFactor_HiltModules$BindsModule() {
    }
}
