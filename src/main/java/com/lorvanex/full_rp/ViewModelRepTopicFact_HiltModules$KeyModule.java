/*
 * Holds no members; its private constructor stops any outside instantiation.
 */
package com.lorvanex.full_rp;

public final class ViewModelRepTopicFact_HiltModules$KeyModule {
    private ViewModelRepTopicFact_HiltModules$KeyModule() {
    }
}
