/*
 * Holds no members; its private constructor stops any outside instantiation.
 */
package com.lorvanex.full_rp;

public final class ViewModelRepRizFact_HiltModules$KeyModule {
    private ViewModelRepRizFact_HiltModules$KeyModule() {
    }
}
