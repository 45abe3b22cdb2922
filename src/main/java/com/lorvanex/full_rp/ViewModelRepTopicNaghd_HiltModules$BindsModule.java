/*
 * Holds no members; the private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.full_rp;

public abstract class ViewModelRepTopicNaghd_HiltModules$BindsModule {
    private ViewModelRepTopicNaghd_HiltModules$BindsModule() {
    }
}
