/*
 * Holds a fixed copy of a customer's contact, tax-code and location fields. applyTo writes every
 * field onto the given PersonalRecord, overwriting its values. It returns that same object, so the
 * call can be chained. Only addressLink may be null, and a null is copied across as well.
 */
package com.lorvanex.proforma_transfer

import unnamed.PersonalRecord

data class CustomerSnapshot(
    val name: String, val address: String, val phone: String, val mobile: String,
    val nationalCode: String, val economicCode: String, val postalCode: String,
    val description: String, val latitude: Double, val longitude: Double, val addressLink: String?,
) {
    companion object {}

    fun applyTo(p: PersonalRecord): PersonalRecord {
        p.name = name
        p.address = address
        p.phone = phone
        p.mobile = mobile
        p.nationalCode = nationalCode
        p.economicCode = economicCode
        p.postalCode = postalCode
        p.description = description
        p.latitude = latitude
        p.longitude = longitude
        p.addressLink = addressLink
        return p
    }
}
