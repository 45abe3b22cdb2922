/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.ghest;

public abstract class ViewModelFrgDlgTaeenVazeatRizGhest_HiltModules$BindsModule {

    private ViewModelFrgDlgTaeenVazeatRizGhest_HiltModules$BindsModule() {
    }
}
