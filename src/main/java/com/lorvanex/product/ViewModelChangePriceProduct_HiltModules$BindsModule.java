/*
 * Abstract and memberless; a private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.product;

public abstract class ViewModelChangePriceProduct_HiltModules$BindsModule {
    private ViewModelChangePriceProduct_HiltModules$BindsModule() {}
}
