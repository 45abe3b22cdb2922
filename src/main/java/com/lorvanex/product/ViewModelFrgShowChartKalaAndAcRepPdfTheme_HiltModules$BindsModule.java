/*
 * Abstract and memberless; a private constructor blocks outside subclassing and instantiation.
 */
package com.lorvanex.product;

public abstract class ViewModelFrgShowChartKalaAndAcRepPdfTheme_HiltModules$BindsModule {
    private ViewModelFrgShowChartKalaAndAcRepPdfTheme_HiltModules$BindsModule() {}
}
