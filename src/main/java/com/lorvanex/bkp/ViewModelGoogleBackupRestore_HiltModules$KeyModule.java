/*
 * Empty class whose only constructor is private, so other code cannot instantiate it.
 */
package com.lorvanex.bkp;

public final class ViewModelGoogleBackupRestore_HiltModules$KeyModule {
    private ViewModelGoogleBackupRestore_HiltModules$KeyModule() {
    }
}
