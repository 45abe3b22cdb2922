/*
 * Empty abstract class with a private constructor, so it cannot be instantiated.
 */
package com.lorvanex.tag;

public abstract class ViewModelFrgTag_HiltModules$BindsModule {
  private ViewModelFrgTag_HiltModules$BindsModule() {}
}
