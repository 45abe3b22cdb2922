/*
 * Empty final type whose private constructor prevents any outside instantiation.
 */
package com.lorvanex.factor;

public final class ViewModelResultSearchFact_HiltModules$KeyModule {
    private ViewModelResultSearchFact_HiltModules$KeyModule() {
    }
}
