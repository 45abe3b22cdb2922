/*
 * Empty final class with only a private constructor, so outside code cannot instantiate it.
 */
package com.lorvanex.sanad;

public final class ViewModelResultSrchSanadMali_HiltModules$KeyModule {
    private ViewModelResultSrchSanadMali_HiltModules$KeyModule() {
    }
}
