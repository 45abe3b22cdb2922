/*
 * Final and memberless; a private constructor prevents instantiation from outside.
 */
package com.lorvanex.product;

public final class ViewModelXlsInput_HiltModules$KeyModule {
    private ViewModelXlsInput_HiltModules$KeyModule() {}
}
