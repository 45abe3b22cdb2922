/*
 * Final and memberless; a private constructor prevents instantiation from outside.
 */
package com.lorvanex.product;

public final class ViewModelFrgShowChartKalaAndAcRepPdfTheme_HiltModules$KeyModule {
    private ViewModelFrgShowChartKalaAndAcRepPdfTheme_HiltModules$KeyModule() {}
}
