/*
 * Abstract and memberless; a private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.product;

public abstract class ViewModelGroupKala_HiltModules$BindsModule {
    private ViewModelGroupKala_HiltModules$BindsModule() {}
}
