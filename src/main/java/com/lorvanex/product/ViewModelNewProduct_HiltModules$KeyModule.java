/*
 * Final and memberless; a private constructor prevents instantiation from outside.
 */
package com.lorvanex.product;

public final class ViewModelNewProduct_HiltModules$KeyModule {
    private ViewModelNewProduct_HiltModules$KeyModule() {}
}
