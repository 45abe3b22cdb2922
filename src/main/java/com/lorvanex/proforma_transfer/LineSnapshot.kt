/*
 * Holds one invoice line's product, price, quantity, tax and discount values, and toEntity copies
 * them into a LineRecord3 whose sourceId and invoiceId are set to zero.
 */
package com.lorvanex.proforma_transfer

import unnamed.LineRecord3

/** One line of a proforma invoice in transferable form. */
data class LineSnapshot(
    val shenaseProduct: String?,
    val strDes: String?,
    val totalAmount: Double,
    val amount: Double,
    val unitPrice: Double,
    val unitPriceTotal: Double,
    val qty: Double,
    val taxDarsad: Double,
    val taxAmount: Double,
    val isTaxBeforeOff: Boolean,
    val offDarsad: Double,
    val offAmount: Double,
    val isOffDarsad: Boolean,
) {
    /**
     * Does no arithmetic: amount, totalAmount and the tax and off values are taken as given, not
     * derived from qty and unitPrice.
     */
    fun toEntity() = LineRecord3(
        sourceId = 0,
        invoiceId = 0,
        shenaseProduct = shenaseProduct,
        strDes = strDes,
        amount = amount,
        totalAmount = totalAmount,
        unitPrice = unitPrice,
        unitPriceTotal = unitPriceTotal,
        qty = qty,
        taxDarsad = taxDarsad,
        taxAmount = taxAmount,
        isTaxBeforeOff = isTaxBeforeOff,
        offDarsad = offDarsad,
        offAmount = offAmount,
        isOffDarsad = isOffDarsad,
    )

    companion object
}
