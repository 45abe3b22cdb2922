/*
 * Empty abstract type whose private constructor blocks instances and outside subclasses.
 */
package com.lorvanex.factor;

public abstract class ViewModelResultSrchProduct_HiltModules$BindsModule  {
    private ViewModelResultSrchProduct_HiltModules$BindsModule() {
    }
}
