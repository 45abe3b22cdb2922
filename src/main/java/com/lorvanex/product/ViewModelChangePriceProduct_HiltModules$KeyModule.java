/*
 * Final and memberless; a private constructor prevents instantiation from outside.
 */
package com.lorvanex.product;

public final class ViewModelChangePriceProduct_HiltModules$KeyModule {
    private ViewModelChangePriceProduct_HiltModules$KeyModule() {}
}
