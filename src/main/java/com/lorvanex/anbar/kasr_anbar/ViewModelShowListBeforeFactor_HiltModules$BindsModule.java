/*
 * Empty abstract class whose only constructor is private, so it cannot be instantiated.
 */
package com.lorvanex.anbar.kasr_anbar;

public abstract class ViewModelShowListBeforeFactor_HiltModules$BindsModule {
    private ViewModelShowListBeforeFactor_HiltModules$BindsModule() {
    }
}
