/*
 * Final and memberless; a private constructor prevents instantiation from outside.
 */
package com.lorvanex.product;

public final class ViewModelPdfListProduct_HiltModules$KeyModule {
    private ViewModelPdfListProduct_HiltModules$KeyModule() {}
}
