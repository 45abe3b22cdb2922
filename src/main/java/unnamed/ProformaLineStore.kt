package unnamed

import com.lorvanex.pishf.DaoRizPishFactor

/** The proforma lines (riz_pish_fact) as the proforma save writes them, from the screen's scratch rows. */
class ProformaLineStore(private val service: ApiHolder2, private val scratch: FactorRepository) {
    /** The riz_pish_fact DAO (the service's second slot). */
    val dao: DaoRizPishFactor get() = service.second as DaoRizPishFactor

    /** The same DAO, as the proforma load (GhestRizFixJob.fixPishFactor) reads it. */
    val target: DaoRizPishFactor get() = dao

    /** The scratch rows (temp_riz_factor) as lines of proforma [factorId]. */
    suspend fun getFactorsUpTo(factorId: Long): List<PishFactRizRow> = scratch.getAllRows().map { row ->
        PishFactRizRow(
            idFact = factorId, strDes = row.description, idProduct = row.productId, total = row.total,
            amount = row.amount, unitPrice = row.unitPrice, unitPriceTotal = row.netUnitPrice, qty = row.qty,
            taxDarsad = row.taxPercent, taxAmount = row.taxAmount, isTaxBeforeOff = row.isTaxBeforeOff,
            offDarsad = row.offPercent, offAmount = row.offAmount, isOffDarsad = row.isPercentOff
        )
    }

    suspend fun insertAll(items: List<PishFactRizRow>) {
        for (item in items) dao.insert(item)
    }
}
