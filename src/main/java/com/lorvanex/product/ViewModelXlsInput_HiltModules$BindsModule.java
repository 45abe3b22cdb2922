/*
 * Abstract and memberless; a private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.product;

public abstract class ViewModelXlsInput_HiltModules$BindsModule {
    private ViewModelXlsInput_HiltModules$BindsModule() {}
}
