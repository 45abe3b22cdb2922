/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.home;

public abstract class ViewModelListLast_HiltModules$BindsModule {
  private ViewModelListLast_HiltModules$BindsModule() {
  }
}
