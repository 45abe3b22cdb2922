/*
 * Empty final class; its private constructor prevents any instantiation elsewhere.
 */
package com.lorvanex.pishf;

public final class ViewModelPishFactor_HiltModules$KeyModule {
    private ViewModelPishFactor_HiltModules$KeyModule() {}
}
