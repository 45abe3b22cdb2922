/*
 * Memberless abstract type that code outside it cannot instantiate or subclass.
 */
package com.lorvanex.full_rp;

public abstract class ViewModelRepTopicGhest_HiltModules$BindsModule {
    private ViewModelRepTopicGhest_HiltModules$BindsModule() {
    }
}
