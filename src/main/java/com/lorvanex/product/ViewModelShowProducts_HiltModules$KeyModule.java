/*
 * Final and memberless; a private constructor prevents instantiation from outside.
 */
package com.lorvanex.product;

public final class ViewModelShowProducts_HiltModules$KeyModule {
    private ViewModelShowProducts_HiltModules$KeyModule() {}
}
