package com.lorvanex.alarm;

/**
 * Hilt binds module for the ActNotif view model.
 */
public abstract class ViewModelActNotif_HiltModules$BindsModule {

  /**
   * Private constructor, so this module class is never instantiated.
   */
  private ViewModelActNotif_HiltModules$BindsModule() {
  }
}
