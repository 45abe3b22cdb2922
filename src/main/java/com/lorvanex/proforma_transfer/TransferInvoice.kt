/*
 * Groups one invoice's key, snapshots, currency, products and lines; topic and senderVisitor
 * default to empty strings.
 */
package com.lorvanex.proforma_transfer

data class TransferInvoice(
    val key: String,
    val data: InvoiceSnapshot,
    val customer: CustomerSnapshot,
    val currency: String,
    val products: List<TransferProduct>,
    val lines: List<TransferLine>,
    val topic: String = "",
    val senderVisitor: String = ""
)
