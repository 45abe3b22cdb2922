/*
 * Holds no members; its private constructor stops any outside instantiation.
 */
package com.lorvanex.full_rp;

public final class ViewModelFrgRepBarChart_HiltModules$KeyModule {
    private ViewModelFrgRepBarChart_HiltModules$KeyModule() {
    }
}
