/*
 * Memberless abstract type that code outside it cannot instantiate or subclass.
 */
package com.lorvanex.full_rp;

public abstract class ViewModelRepTopicChek_HiltModules$BindsModule {
    private ViewModelRepTopicChek_HiltModules$BindsModule() {
    }
}
