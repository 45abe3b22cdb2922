/*
 * Empty final class with a private constructor, so no instance can exist.
 */
package com.lorvanex.tag;

public final class ViewModelRepDetailTag_HiltModules$KeyModule {
  private ViewModelRepDetailTag_HiltModules$KeyModule() {}
}
