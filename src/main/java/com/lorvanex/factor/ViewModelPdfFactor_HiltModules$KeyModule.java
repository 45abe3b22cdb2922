/*
 * Empty final type whose private constructor prevents any outside instantiation.
 */
package com.lorvanex.factor;

public final class ViewModelPdfFactor_HiltModules$KeyModule {
    private ViewModelPdfFactor_HiltModules$KeyModule() {
    }
}
