/*
 * Memberless final class; its private constructor stops anyone else from creating instances.
 */
package com.lorvanex.factor;

public final class ViewModelVahedKala_HiltModules$KeyModule {
  private ViewModelVahedKala_HiltModules$KeyModule() {
  }
}
