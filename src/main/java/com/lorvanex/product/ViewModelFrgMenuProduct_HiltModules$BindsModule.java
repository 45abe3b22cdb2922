/*
 * Abstract and memberless; a private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.product;

public abstract class ViewModelFrgMenuProduct_HiltModules$BindsModule {
    private ViewModelFrgMenuProduct_HiltModules$BindsModule() {}
}
