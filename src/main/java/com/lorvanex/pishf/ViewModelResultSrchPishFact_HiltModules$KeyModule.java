/*
 * Empty final class; its private constructor prevents any instantiation elsewhere.
 */
package com.lorvanex.pishf;

public final class ViewModelResultSrchPishFact_HiltModules$KeyModule {
    private ViewModelResultSrchPishFact_HiltModules$KeyModule() {}
}
