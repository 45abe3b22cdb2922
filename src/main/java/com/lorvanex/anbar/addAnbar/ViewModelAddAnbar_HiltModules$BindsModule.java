/*
 * Empty abstract class whose only constructor is private, so it cannot be instantiated.
 */
package com.lorvanex.anbar.addAnbar;

public abstract class ViewModelAddAnbar_HiltModules$BindsModule {
    private ViewModelAddAnbar_HiltModules$BindsModule() {
    }
}
