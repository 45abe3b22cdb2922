package unnamed

/** Turns a stored return invoice into the invoice form a screen shows. */
object FactorReturnHelper {
    fun toFactor(record: FactorRecord2): FactorInfo = FactorReturnRepository.copyRow(record)
}
