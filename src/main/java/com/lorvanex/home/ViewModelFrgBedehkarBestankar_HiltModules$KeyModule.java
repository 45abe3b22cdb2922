/*
 * Empty final class whose private constructor keeps it from ever being instantiated.
 */
package com.lorvanex.home;

public final class ViewModelFrgBedehkarBestankar_HiltModules$KeyModule {
  private ViewModelFrgBedehkarBestankar_HiltModules$KeyModule() {
  }
}
