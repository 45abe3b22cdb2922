/*
 * Empty abstract class whose only constructor is private, so it cannot be instantiated.
 */
package com.lorvanex.bkp;

public abstract class ViewModelGoogleBackupRestore_HiltModules$BindsModule {
    private ViewModelGoogleBackupRestore_HiltModules$BindsModule() {
    }
}
