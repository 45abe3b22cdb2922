/*
 * Abstract and memberless; a private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.product;

public abstract class ViewModelShowProducts_HiltModules$BindsModule {
    private ViewModelShowProducts_HiltModules$BindsModule() {}
}
