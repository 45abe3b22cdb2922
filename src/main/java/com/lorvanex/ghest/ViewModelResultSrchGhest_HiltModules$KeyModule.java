/*
 * Empty final class whose private constructor keeps other classes from instantiating it.
 */
package com.lorvanex.ghest;

public final class ViewModelResultSrchGhest_HiltModules$KeyModule {

    private ViewModelResultSrchGhest_HiltModules$KeyModule() {
    }

}
