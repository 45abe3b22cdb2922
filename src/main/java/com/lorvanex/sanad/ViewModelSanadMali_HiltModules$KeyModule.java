/*
 * Empty final class with only a private constructor, so outside code cannot instantiate it.
 */
package com.lorvanex.sanad;

public final class ViewModelSanadMali_HiltModules$KeyModule {
    private ViewModelSanadMali_HiltModules$KeyModule() {
    }
}
