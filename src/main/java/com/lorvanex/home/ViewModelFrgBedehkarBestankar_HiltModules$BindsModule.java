/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.home;

public abstract class ViewModelFrgBedehkarBestankar_HiltModules$BindsModule {
  private ViewModelFrgBedehkarBestankar_HiltModules$BindsModule() {
  }
}
