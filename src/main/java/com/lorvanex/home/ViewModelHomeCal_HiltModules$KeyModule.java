/*
 * Empty final class whose private constructor keeps it from ever being instantiated.
 */
package com.lorvanex.home;

public final class ViewModelHomeCal_HiltModules$KeyModule {
  private ViewModelHomeCal_HiltModules$KeyModule() {
  }
}
