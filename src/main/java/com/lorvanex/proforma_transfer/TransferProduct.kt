/*
 * Pairs a ProductSnapshot with its key, unit and group, all held as strings.
 */
package com.lorvanex.proforma_transfer

data class TransferProduct(
    val key: String,
    val data: ProductSnapshot,
    val unit: String,
    val group: String
)
