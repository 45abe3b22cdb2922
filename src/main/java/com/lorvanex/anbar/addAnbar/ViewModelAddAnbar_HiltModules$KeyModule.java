/*
 * Empty class whose only constructor is private, so other code cannot instantiate it.
 */
package com.lorvanex.anbar.addAnbar;

public final class ViewModelAddAnbar_HiltModules$KeyModule {
    private ViewModelAddAnbar_HiltModules$KeyModule() {
    }
}
