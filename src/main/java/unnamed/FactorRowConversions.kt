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
