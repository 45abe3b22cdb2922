/*
 * Empty final class with a private constructor, so it can't be instantiated.
 */
package com.lorvanex.personal;

public final class ViewModelListPersonal_HiltModules$KeyModule {
    private ViewModelListPersonal_HiltModules$KeyModule() {}
}
