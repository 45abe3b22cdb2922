/*
 * A received TransferInvoice with its two times. state defaults to "pending" and localId to 0, and
 * both can change.
 */
package com.lorvanex.proforma_transfer

data class InboxEntry(
    val invoice: TransferInvoice,
    val receivedAt: String,
    val createdAt: String,
    var state: String = "pending",
    var localId: Long = 0L,
)
