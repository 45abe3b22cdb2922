/*
 * Empty final class with a private constructor, so it can't be instantiated.
 */
package com.lorvanex.personal;

public final class ViewModelPerson_HiltModules$KeyModule {
    private ViewModelPerson_HiltModules$KeyModule() {}
}
