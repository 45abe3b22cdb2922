/*
 * Holds no members, and only code inside it could create one.
 */
package com.lorvanex.full_rp;

public final class ViewModelRepTopicGhest_HiltModules$KeyModule {
    private ViewModelRepTopicGhest_HiltModules$KeyModule() {
    }
}
