/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.home;

public abstract class ViewModelHomeCal_HiltModules$BindsModule {
  private ViewModelHomeCal_HiltModules$BindsModule() {
  }
}
