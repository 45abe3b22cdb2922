package com.lorvanex.alarm;

/**
 * Hilt key module for the ActNotif view model.
 */
public final class ViewModelActNotif_HiltModules$KeyModule {
  /**
   * Private constructor, so this key module is never instantiated.
   */
  private ViewModelActNotif_HiltModules$KeyModule() {
  }
}
