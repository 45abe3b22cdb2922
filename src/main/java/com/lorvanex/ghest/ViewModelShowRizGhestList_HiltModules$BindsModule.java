/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.ghest;

public abstract class ViewModelShowRizGhestList_HiltModules$BindsModule {

    private ViewModelShowRizGhestList_HiltModules$BindsModule() {
    }
}
