/*
 * Memberless abstract class; its private constructor stops instantiation and outside subclassing.
 */
package com.lorvanex.factor;

public abstract class ViewModelRizPayChek_HiltModules$BindsModule {
  private ViewModelRizPayChek_HiltModules$BindsModule() {
  }
}
