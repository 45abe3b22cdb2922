package com.lorvanex.fech;

/**
 * Memberless abstract class; its private constructor stops instantiation and outside subclassing.
 */
public abstract class ViewModelPdfMoein_HiltModules$BindsModule {
  private ViewModelPdfMoein_HiltModules$BindsModule() {
  }
}
