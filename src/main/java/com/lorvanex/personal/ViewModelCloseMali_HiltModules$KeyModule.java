/*
 * Empty final class with a private constructor, so it can't be instantiated.
 */
package com.lorvanex.personal;

public final class ViewModelCloseMali_HiltModules$KeyModule {
    private ViewModelCloseMali_HiltModules$KeyModule() {}
}
