/*
 * Empty final class whose private constructor keeps other classes from instantiating it.
 */
package com.lorvanex.ghest;

public final class ViewModelGhest_HiltModules$KeyModule {

    private ViewModelGhest_HiltModules$KeyModule() {
    }

}
