/*
 * Holds no members; the private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.full_rp;

public abstract class ViewModelRepRizFact_HiltModules$BindsModule {
    private ViewModelRepRizFact_HiltModules$BindsModule() {
    }
}
