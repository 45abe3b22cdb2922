/*
 * Empty final class whose private constructor keeps it from ever being instantiated.
 */
package com.lorvanex.home;

public final class VewModelPdfRepHomeBB_HiltModules$KeyModule {
  private VewModelPdfRepHomeBB_HiltModules$KeyModule() {
  }
}
