/*
 * Empty final type whose private constructor prevents any outside instantiation.
 */
package com.lorvanex.factor;

public final class ViewModelHesabBankList_HiltModules$KeyModule {
    private ViewModelHesabBankList_HiltModules$KeyModule() {
    }
}
