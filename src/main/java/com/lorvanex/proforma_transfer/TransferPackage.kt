/*
 * Wraps a list of invoices with format, version, packageId and createdAt metadata.
 */
package com.lorvanex.proforma_transfer

data class TransferPackage(
    val format: String,
    val version: Int,
    val packageId: String,
    val createdAt: String,
    val invoices: List<TransferInvoice>
)
