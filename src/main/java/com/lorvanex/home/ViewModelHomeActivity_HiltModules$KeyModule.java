/*
 * Empty final class whose private constructor keeps it from ever being instantiated.
 */
package com.lorvanex.home;

public final class ViewModelHomeActivity_HiltModules$KeyModule {
  private ViewModelHomeActivity_HiltModules$KeyModule() {
  }
}
