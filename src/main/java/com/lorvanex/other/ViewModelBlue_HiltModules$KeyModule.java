/*
 * Empty final class; its private constructor blocks instances and subclasses.
 */
package com.lorvanex.other;

public final class ViewModelBlue_HiltModules$KeyModule {
    private ViewModelBlue_HiltModules$KeyModule() {}
}
