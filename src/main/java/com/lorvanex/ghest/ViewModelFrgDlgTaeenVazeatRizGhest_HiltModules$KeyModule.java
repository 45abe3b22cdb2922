/*
 * Empty final class whose private constructor keeps other classes from instantiating it.
 */
package com.lorvanex.ghest;

public final class ViewModelFrgDlgTaeenVazeatRizGhest_HiltModules$KeyModule {

    private ViewModelFrgDlgTaeenVazeatRizGhest_HiltModules$KeyModule() {
    }

}
