/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.home;

public abstract class ViewModelHomeActivity_HiltModules$BindsModule {
  private ViewModelHomeActivity_HiltModules$BindsModule() {
  }
}
