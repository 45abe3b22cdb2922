/*
 * Holds no members; the private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.full_rp;

public abstract class ViewModelRepTopicFact_HiltModules$BindsModule {
    private ViewModelRepTopicFact_HiltModules$BindsModule() {
    }
}
