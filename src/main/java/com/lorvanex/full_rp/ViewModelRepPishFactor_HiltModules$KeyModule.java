/*
 * Holds no members, and only code inside it could create one.
 */
package com.lorvanex.full_rp;

public final class ViewModelRepPishFactor_HiltModules$KeyModule {
    private ViewModelRepPishFactor_HiltModules$KeyModule() {
    }
}
