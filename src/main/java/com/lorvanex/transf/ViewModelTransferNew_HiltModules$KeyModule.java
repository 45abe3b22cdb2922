/*
 * Empty final class with a private constructor, so no instance can exist.
 */
package com.lorvanex.transf;

public final class ViewModelTransferNew_HiltModules$KeyModule {
  private ViewModelTransferNew_HiltModules$KeyModule() {}
}
