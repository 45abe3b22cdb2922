package com.lorvanex.fech;

/**
 * Memberless abstract class; its private constructor stops instantiation and outside subclassing.
 */
public abstract class ViewModelHesabPers_HiltModules$BindsModule {
  private ViewModelHesabPers_HiltModules$BindsModule() {
  }
}
