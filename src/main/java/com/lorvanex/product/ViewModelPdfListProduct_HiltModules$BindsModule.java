/*
 * Abstract and memberless; a private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.product;

public abstract class ViewModelPdfListProduct_HiltModules$BindsModule {
    private ViewModelPdfListProduct_HiltModules$BindsModule() {}
}
