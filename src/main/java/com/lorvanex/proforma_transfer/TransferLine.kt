/*
 * Pairs a line's LineSnapshot with a productKey string held beside it.
 */
package com.lorvanex.proforma_transfer

data class TransferLine(
    val productKey: String,
    val data: LineSnapshot
)
