/*
 * Subclasses FileProvider without adding any members or behavior.
 */
package com.lorvanex.proforma_transfer;

import androidx.core.content.FileProvider;

public final class TransferFileProvider extends FileProvider {
}
