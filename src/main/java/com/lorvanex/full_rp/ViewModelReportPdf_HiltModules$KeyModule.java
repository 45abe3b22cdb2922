/*
 * Holds no members, and only code inside it could create one.
 */
package com.lorvanex.full_rp;

public final class ViewModelReportPdf_HiltModules$KeyModule {
    private ViewModelReportPdf_HiltModules$KeyModule() {
    }
}
