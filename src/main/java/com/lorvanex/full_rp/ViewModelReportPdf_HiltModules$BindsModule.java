/*
 * Memberless abstract type that code outside it cannot instantiate or subclass.
 */
package com.lorvanex.full_rp;

public abstract class ViewModelReportPdf_HiltModules$BindsModule {
    private ViewModelReportPdf_HiltModules$BindsModule() {
    }
}
