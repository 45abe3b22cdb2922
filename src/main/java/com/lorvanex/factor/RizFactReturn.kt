/*
 * A mutable data class whose @JvmField properties are plain public fields to Java. Every
 * constructor field has a zero, false or null default.
 */
package com.lorvanex.factor

/** A row of `riz_fact_return`: one line of a return invoice. */
data class RizFactReturn(
    @JvmField var idFact: Long = 0,
    @JvmField var idProduct: Long = 0,
    @JvmField var total: Double = 0.0,
    @JvmField var amount: Double = 0.0,
    @JvmField var unitPrice: Double = 0.0,
    @JvmField var unitPriceTotal: Double = 0.0,
    @JvmField var qty: Double = 0.0,
    @JvmField var taxDarsad: Double = 0.0,
    @JvmField var taxAmount: Double = 0.0,
    @JvmField var isTaxBeforeOff: Boolean = false,
    @JvmField var offDarsad: Double = 0.0,
    @JvmField var offAmount: Double = 0.0,
    @JvmField var isOffDarsad: Boolean = false,
    @JvmField var strDes: String? = null,
) {
    /**
     * Declared in the body, so id is left out of equals, hashCode, toString and copy, and two rows
     * differing only by id compare equal.
     */
    @JvmField var id: Long? = null
}
