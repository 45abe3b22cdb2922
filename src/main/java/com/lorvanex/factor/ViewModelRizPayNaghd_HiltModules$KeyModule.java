/*
 * Memberless final class; its private constructor stops anyone else from creating instances.
 */
package com.lorvanex.factor;

public final class ViewModelRizPayNaghd_HiltModules$KeyModule {
  private ViewModelRizPayNaghd_HiltModules$KeyModule() {
  }
}
