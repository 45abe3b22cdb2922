/*
 * Empty abstract type whose private constructor blocks instances and outside subclasses.
 */
package com.lorvanex.factor;

public abstract class ViewModelHesabBankList_HiltModules$BindsModule  {
    private ViewModelHesabBankList_HiltModules$BindsModule() {
    }
}
