/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.home;

public abstract class ViewModelRepHome_HiltModules$BindsModule {
  private ViewModelRepHome_HiltModules$BindsModule() {
  }
}
