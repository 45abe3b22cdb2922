package unnamed

/** A riz_fact line built from a temp_riz_factor row. */
typealias FactorItem = RizFact

/** The same line as FactorRepository.buildItemRecords hands it out. */
typealias FactorItemRecord = RizFact

/** The riz_fact line of a saved invoice's temp_riz_factor row (FactorRepository.buildItems). */
fun FactorItem(
    factorId: Long, title: String?, description: String?, productId: Long, total: Double, amount: Double, unitPrice: Double,
    netUnitPrice: Double, qty: Double, taxPercent: Double, taxAmount: Double, isTaxBeforeOff: Boolean, offPercent: Double,
    offAmount: Double, isPercentOff: Boolean,
): RizFact = RizFact(factorId, productId, total, amount, unitPrice, netUnitPrice, qty, taxPercent, taxAmount, isTaxBeforeOff,
    offPercent, offAmount, isPercentOff, description).also { it.title = title }

/** The same line as FactorRepository.buildItemRecords hands it out. */
fun FactorItemRecord(
    factorId: Long, title: String?, description: String?, productId: Long, total: Double, amount: Double, unitPrice: Double,
    netUnitPrice: Double, qty: Double, taxPercent: Double, taxAmount: Double, isTaxBeforeOff: Boolean, offPercent: Double,
    offAmount: Double, isPercentOff: Boolean,
): RizFact = FactorItem(factorId, title, description, productId, total, amount, unitPrice, netUnitPrice, qty, taxPercent,
    taxAmount, isTaxBeforeOff, offPercent, offAmount, isPercentOff)
