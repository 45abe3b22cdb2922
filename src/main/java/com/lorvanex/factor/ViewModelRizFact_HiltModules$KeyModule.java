/*
 * Memberless final class; its private constructor stops anyone else from creating instances.
 */
package com.lorvanex.factor;

public final class ViewModelRizFact_HiltModules$KeyModule {
  private ViewModelRizFact_HiltModules$KeyModule() {
  }
}
