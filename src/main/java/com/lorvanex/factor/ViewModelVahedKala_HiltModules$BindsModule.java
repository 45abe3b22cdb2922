/*
 * Memberless abstract class; its private constructor stops instantiation and outside subclassing.
 */
package com.lorvanex.factor;

public abstract class ViewModelVahedKala_HiltModules$BindsModule {
  private ViewModelVahedKala_HiltModules$BindsModule() {
  }
}
