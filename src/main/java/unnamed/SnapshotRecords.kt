package unnamed

/** The riz_pish_fact row of a transferred proforma line (LineSnapshot.toEntity): sourceId is the detail row it came from. */
fun LineRecord3(
    sourceId: Long, invoiceId: Long, shenaseProduct: String?, strDes: String?, amount: Double, totalAmount: Double,
    unitPrice: Double, unitPriceTotal: Double, qty: Double, taxDarsad: Double, taxAmount: Double,
    isTaxBeforeOff: Boolean, offDarsad: Double, offAmount: Double, isOffDarsad: Boolean,
): PishFactRizRow = PishFactRizRow(null, invoiceId, sourceId, shenaseProduct, strDes, 0, totalAmount, amount, unitPrice, unitPriceTotal, qty,
    taxDarsad, taxAmount, isTaxBeforeOff, offDarsad, offAmount, isOffDarsad)

/** The proforma record of a transferred header (InvoiceSnapshot.toEntity), with the currency code 0 and an empty log key. */
fun FactorRecord3(
    sourceId: Long, dateFactor: Long, dateSabt: Long, serial: Long, customerRef: Long, agentName: String?, note: Long?,
    strDes: String?, amountRizFactor: Double, total: Double, sayerAmount: Double, sayerOnvan: String, isDarsadSayer: Boolean,
    darsadSayer: Double, serialNum: Long, taxAmount: Double, taxDarsad: Double, isTaxBeforeSayer: Boolean,
    isTaxBeforeTakhfif: Boolean, isDarsadTakhfif: Boolean, darsadTakhfif: Double, amountTakhfif: Double,
): FactorRecord3 = FactorRecord3(sourceId, 0L, dateFactor, dateSabt, serial, customerRef, agentName, note, strDes, amountRizFactor, total,
    sayerAmount, sayerOnvan, isDarsadSayer, darsadSayer, serialNum, taxAmount, taxDarsad, isTaxBeforeSayer, isTaxBeforeTakhfif,
    isDarsadTakhfif, darsadTakhfif, amountTakhfif, "")
