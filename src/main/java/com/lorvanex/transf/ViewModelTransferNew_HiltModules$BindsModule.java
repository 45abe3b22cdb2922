/*
 * Empty abstract class with a private constructor, so it cannot be instantiated.
 */
package com.lorvanex.transf;

public abstract class ViewModelTransferNew_HiltModules$BindsModule {
  private ViewModelTransferNew_HiltModules$BindsModule() {}
}
