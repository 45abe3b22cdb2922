package com.lorvanex.fech;

/**
 * Memberless final class; its private constructor stops anyone else from creating instances.
 */
public final class ViewModelHesabPers_HiltModules$KeyModule {
  private ViewModelHesabPers_HiltModules$KeyModule() {
  }
}
