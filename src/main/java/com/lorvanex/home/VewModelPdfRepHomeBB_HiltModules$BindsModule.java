/*
 * Empty abstract class whose private constructor blocks instantiation and outside subclassing.
 */
package com.lorvanex.home;

public abstract class VewModelPdfRepHomeBB_HiltModules$BindsModule {
  private VewModelPdfRepHomeBB_HiltModules$BindsModule() {
  }
}
