/*
 * Memberless abstract class; its private constructor stops instantiation and outside subclassing.
 */
package com.lorvanex.factor;

public abstract class ViewModelReturnFact_HiltModules$BindsModule {
  private ViewModelReturnFact_HiltModules$BindsModule() {
  }
}
