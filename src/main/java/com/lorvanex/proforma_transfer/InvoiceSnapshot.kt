/*
 * Holds an invoice header's values, and toEntity copies them into a FactorRecord3. The record's
 * sourceId, serial and customerRef are set to zero and its note to null, since the snapshot
 * carries none of them.
 */
package com.lorvanex.proforma_transfer

import unnamed.FactorRecord3

/** Header of a proforma invoice in transferable form; turned into a stored record with fresh ids. */
data class InvoiceSnapshot(
    val dateFactor: Long,
    val dateSabt: Long,
    val agentName: String?,
    val strDes: String?,
    val amountRizFactor: Double,
    val total: Double,
    val sayerAmount: Double,
    val sayerOnvan: String,
    val isDarsadSayer: Boolean,
    val darsadSayer: Double,
    val serialNum: Long,
    val taxAmount: Double,
    val taxDarsad: Double,
    val isTaxBeforeSayer: Boolean,
    val isTaxBeforeTakhfif: Boolean,
    val isDarsadTakhfif: Boolean,
    val darsadTakhfif: Double,
    val amountTakhfif: Double,
) {
    /**
     * Copies every amount, percentage and flag unchanged and computes nothing, so total, taxAmount
     * and amountTakhfif must already agree with the percentages and flags.
     */
    fun toEntity() = FactorRecord3(
        sourceId = 0,
        dateFactor = dateFactor,
        dateSabt = dateSabt,
        serial = 0,
        customerRef = 0,
        agentName = agentName,
        note = null,
        strDes = strDes,
        amountRizFactor = amountRizFactor,
        total = total,
        sayerAmount = sayerAmount,
        sayerOnvan = sayerOnvan,
        isDarsadSayer = isDarsadSayer,
        darsadSayer = darsadSayer,
        serialNum = serialNum,
        taxAmount = taxAmount,
        taxDarsad = taxDarsad,
        isTaxBeforeSayer = isTaxBeforeSayer,
        isTaxBeforeTakhfif = isTaxBeforeTakhfif,
        isDarsadTakhfif = isDarsadTakhfif,
        darsadTakhfif = darsadTakhfif,
        amountTakhfif = amountTakhfif,
    )

    /**
     * Empty, but extension functions declared on InvoiceSnapshot.Companion can be called on the
     * type name.
     */
    companion object
}
