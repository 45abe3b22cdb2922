/*
 * Final and memberless; a private constructor prevents instantiation from outside.
 */
package com.lorvanex.product;

public final class ViewModelFrgMenuProduct_HiltModules$KeyModule {
    private ViewModelFrgMenuProduct_HiltModules$KeyModule() {}
}
