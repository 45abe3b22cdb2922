/*
 * Memberless abstract type that code outside it cannot instantiate or subclass.
 */
package com.lorvanex.full_rp;

public abstract class ViewModelRepPishFactor_HiltModules$BindsModule {
    private ViewModelRepPishFactor_HiltModules$BindsModule() {
    }
}
