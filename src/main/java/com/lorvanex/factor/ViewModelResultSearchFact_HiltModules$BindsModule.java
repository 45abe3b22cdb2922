/*
 * Empty abstract type whose private constructor blocks instances and outside subclasses.
 */
package com.lorvanex.factor;

public abstract class ViewModelResultSearchFact_HiltModules$BindsModule  {
    private ViewModelResultSearchFact_HiltModules$BindsModule() {
    }
}
