/*
 * Final and memberless; a private constructor prevents instantiation from outside.
 */
package com.lorvanex.product;

public final class ViewModelGroupKala_HiltModules$KeyModule {
    private ViewModelGroupKala_HiltModules$KeyModule() {}
}
