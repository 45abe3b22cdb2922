/*
 * Empty final class with a private constructor, so no instance can exist.
 */
package com.lorvanex.tag;

public final class ViewModelFrgTag_HiltModules$KeyModule {
  private ViewModelFrgTag_HiltModules$KeyModule() {}
}
