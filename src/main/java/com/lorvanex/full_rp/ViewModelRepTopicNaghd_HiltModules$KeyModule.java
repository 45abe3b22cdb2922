/*
 * Holds no members; its private constructor stops any outside instantiation.
 */
package com.lorvanex.full_rp;

public final class ViewModelRepTopicNaghd_HiltModules$KeyModule {
    private ViewModelRepTopicNaghd_HiltModules$KeyModule() {
    }
}
