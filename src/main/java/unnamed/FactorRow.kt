package unnamed

/** An invoice line as lists and prints show it: the line with its product, unit, group and person. */
class FactorRow(
    @JvmField var id: Long,
    @JvmField var factorId: Long,
    @JvmField var codeShenase: String?,
    @JvmField var serialNum: Long,
    @JvmField var description: String?,
    @JvmField var productId: Long,
    @JvmField var productName: String,
    @JvmField var total: Double,
    @JvmField var amount: Double,
    @JvmField var unitPrice: Double,
    @JvmField var netUnitPrice: Double,
    @JvmField var qty: Double,
    @JvmField var taxPercent: Double,
    @JvmField var taxAmount: Double,
    @JvmField var isTaxBeforeOff: Boolean,
    @JvmField var offPercent: Double,
    @JvmField var offAmount: Double,
    @JvmField var isPercentOff: Boolean,
    @JvmField var personName: String?,
    @JvmField var personId: Long,
    @JvmField var date: Long,
    @JvmField var codeArz: Long,
) {
    @JvmField var groupName: String? = null
    @JvmField var unitName: String? = null

    fun displayUnitName(): String = unitName ?: ""
}
