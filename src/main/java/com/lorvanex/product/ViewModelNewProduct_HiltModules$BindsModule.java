/*
 * Abstract and memberless; a private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.product;

public abstract class ViewModelNewProduct_HiltModules$BindsModule {
    private ViewModelNewProduct_HiltModules$BindsModule() {}
}
