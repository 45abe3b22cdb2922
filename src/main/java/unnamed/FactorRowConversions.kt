package unnamed

import com.lorvanex.factor.RizFactReturn

/**
 * Invoice lines of either kind as [FactorRow]s (for the printers written over FactorRow): sale lines
 * stay as they are, a return line ([RizFactReturn]) carries its amounts over, with no product name.
 */
fun factorRowsOf(items: List<*>): List<FactorRow> = items.map { row ->
    if (row is RizFactReturn) FactorRow(
        id = row.id ?: 0, factorId = row.idFact, productId = row.idProduct,
        total = row.total, amount = row.amount, unitPrice = row.unitPrice, qty = row.qty,
        taxPercent = row.taxDarsad, taxAmount = row.taxAmount, isTaxBeforeOff = row.isTaxBeforeOff,
        offPercent = row.offDarsad, offAmount = row.offAmount, isPercentOff = row.isOffDarsad,
        description = row.strDes,
    ) else row as FactorRow
}

/** [factorRowsOf], each return line named after its product in [products]. */
suspend fun namedFactorRowsOf(items: List<*>, products: com.lorvanex.product.DaoProduct): List<FactorRow> = factorRowsOf(items).also { rows ->
    items.forEachIndexed { i, row -> if (row is RizFactReturn) rows[i].productName = products.getProduct(row.idProduct)?.name ?: "" }
}
