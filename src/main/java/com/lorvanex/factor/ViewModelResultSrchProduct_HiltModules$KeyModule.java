/*
 * Empty final type whose private constructor prevents any outside instantiation.
 */
package com.lorvanex.factor;

public final class ViewModelResultSrchProduct_HiltModules$KeyModule {
    private ViewModelResultSrchProduct_HiltModules$KeyModule() {
    }
}
