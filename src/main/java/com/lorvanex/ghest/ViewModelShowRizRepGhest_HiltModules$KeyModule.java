/*
 * Empty final class whose private constructor keeps other classes from instantiating it.
 */
package com.lorvanex.ghest;

public final class ViewModelShowRizRepGhest_HiltModules$KeyModule {

    private ViewModelShowRizRepGhest_HiltModules$KeyModule() {
    }

}
