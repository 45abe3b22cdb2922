/*
 * Holds no members; its private constructor blocks all outside instantiation.
 */
package com.lorvanex.full_rp;

public abstract class ViewModelFrgRepBarChart_HiltModules$BindsModule {
    private ViewModelFrgRepBarChart_HiltModules$BindsModule() {
    }
}
