/*
 * Holds no members, and only code inside it could create one.
 */
package com.lorvanex.full_rp;

public final class ViewModelRepTopicChek_HiltModules$KeyModule {
    private ViewModelRepTopicChek_HiltModules$KeyModule() {
    }
}
