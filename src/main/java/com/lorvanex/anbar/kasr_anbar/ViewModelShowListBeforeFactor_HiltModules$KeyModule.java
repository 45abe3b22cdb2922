/*
 * Empty class whose only constructor is private, so other code cannot instantiate it.
 */
package com.lorvanex.anbar.kasr_anbar;

public final class ViewModelShowListBeforeFactor_HiltModules$KeyModule {
    private ViewModelShowListBeforeFactor_HiltModules$KeyModule() {
    }
}
