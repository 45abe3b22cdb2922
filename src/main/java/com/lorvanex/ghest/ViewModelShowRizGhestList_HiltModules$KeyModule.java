/*
 * Empty final class whose private constructor keeps other classes from instantiating it.
 */
package com.lorvanex.ghest;

public final class ViewModelShowRizGhestList_HiltModules$KeyModule {

    private ViewModelShowRizGhestList_HiltModules$KeyModule() {
    }

}
