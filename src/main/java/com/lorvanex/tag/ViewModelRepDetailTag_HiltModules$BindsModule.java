/*
 * Empty abstract class with a private constructor, so it cannot be instantiated.
 */
package com.lorvanex.tag;

public abstract class ViewModelRepDetailTag_HiltModules$BindsModule {
  private ViewModelRepDetailTag_HiltModules$BindsModule() {}
}
