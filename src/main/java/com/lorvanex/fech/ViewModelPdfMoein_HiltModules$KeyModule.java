package com.lorvanex.fech;

/**
 * Memberless final class; its private constructor stops anyone else from creating instances.
 */
public final class ViewModelPdfMoein_HiltModules$KeyModule {
  private ViewModelPdfMoein_HiltModules$KeyModule() {
  }
}
