/*
 * Empty final type whose private constructor prevents any outside instantiation.
 */
package com.lorvanex.factor;

public final class ViewModelFactor_HiltModules$KeyModule {
    private ViewModelFactor_HiltModules$KeyModule() {
    }
}
