/*
 * Empty final class whose private constructor keeps it from ever being instantiated.
 */
package com.lorvanex.home;

public final class ViewModelRepHome_HiltModules$KeyModule {
  private ViewModelRepHome_HiltModules$KeyModule() {
  }
}
