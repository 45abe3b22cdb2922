/*
 * Holds a product's name, barcode, price, tax and off values as plain fields that can be carried
 * between stores, and turns them back into a ProductDetail with toEntity.
 */
package com.lorvanex.proforma_transfer

import unnamed.ProductDetail

data class ProductSnapshot(
    val shenaseProduct: String?,
    val strDes: String?,
    val nameProduct: String,
    val barcodeProduct: String?,
    val unitPriceAmountProduct: Double,
    val unitPriceTotalProduct: Double,
    val taxDarsad: Double,
    val taxAmount: Double,
    val isTaxBeforeOff: Boolean,
    val offDarsad: Double,
    val offAmount: Double,
    val isOffDarsad: Boolean,
    val isShow: Boolean,
    val typeProduct: Int
) {
    /**
     * Builds a new ProductDetail from this snapshot. The snapshot has no id, idsProductUnit or
     * productGroupId, so those three are passed as 0; every other field is copied unchanged by
     * name.
     */
    fun toEntity(): ProductDetail = ProductDetail(
        id = 0,
        idsProductUnit = 0,
        productGroupId = 0,
        shenaseProduct = shenaseProduct,
        strDes = strDes,
        nameProduct = nameProduct,
        barcodeProduct = barcodeProduct,
        unitPriceAmountProduct = unitPriceAmountProduct,
        unitPriceTotalProduct = unitPriceTotalProduct,
        taxDarsad = taxDarsad,
        taxAmount = taxAmount,
        isTaxBeforeOff = isTaxBeforeOff,
        offDarsad = offDarsad,
        offAmount = offAmount,
        isOffDarsad = isOffDarsad,
        isShow = isShow,
        typeProduct = typeProduct
    )
}
