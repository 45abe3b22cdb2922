/*
 * Empty final class whose private constructor keeps it from ever being instantiated.
 */
package com.lorvanex.home;

public final class ViewModelListLast_HiltModules$KeyModule {
  private ViewModelListLast_HiltModules$KeyModule() {
  }
}
