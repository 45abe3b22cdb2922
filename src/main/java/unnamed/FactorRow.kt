package unnamed

/** An invoice line as lists and prints show it: the line with its product, unit, group and person. */
class FactorRow(
    @JvmField var id: Long = 0,
    @JvmField var factorId: Long = 0,
    @JvmField var codeShenase: String? = null,
    @JvmField var serialNum: Long = 0,
    @JvmField var description: String? = null,
    @JvmField var productId: Long = 0,
    @JvmField var productName: String = "",
    @JvmField var total: Double = 0.0,
    @JvmField var amount: Double = 0.0,
    @JvmField var unitPrice: Double = 0.0,
    @JvmField var netUnitPrice: Double = 0.0,
    @JvmField var qty: Double = 0.0,
    @JvmField var taxPercent: Double = 0.0,
    @JvmField var taxAmount: Double = 0.0,
    @JvmField var isTaxBeforeOff: Boolean = false,
    @JvmField var offPercent: Double = 0.0,
    @JvmField var offAmount: Double = 0.0,
    @JvmField var isPercentOff: Boolean = false,
    @JvmField var personName: String? = null,
    @JvmField var personId: Long = 0,
    @JvmField var date: Long = 0,
    @JvmField var codeArz: Long = 0,
) {
    @JvmField var groupName: String? = null
    @JvmField var unitName: String? = null
    var title: String? by this::codeShenase
    var linkedId: Long by this::serialNum
    var extraInfo: String? by this::personName
    var createdAt: Long by this::personId
    var updatedAt: Long by this::date
    var syncedAt: Long by this::codeArz

    var quantity: Double by this::qty
    /** The thermal invoice PDF's names for the quantity and the unit price, and the unit's name ("" when none). */
    val name: String get() = productName
    val count: Double get() = qty
    val price: Double get() = unitPrice
    fun unitName(): String = unitName ?: ""
    /** The discount and tax under the product's field names (the last-price lookup copies them to a product). */
    var isOffDarsad: Boolean by this::isPercentOff
    var offDarsad: Double by this::offPercent
    var taxDarsad: Double by this::taxPercent
    var unitPriceTotal: Double by this::unitPrice
    val fee: Double get() = unitPrice

    /** The unit, as a printed line follows its quantity with it. */
    fun description(): String? = unitName

    fun displayUnitName(): String = unitName ?: ""

    /** The unit, as the delivery receipt follows a quantity with it. */
    fun unit(): String? = unitName

    // The product report's (ProductReportPdf) names: the invoice's serial and date, the line's total.
    val serialNumber: Long get() = serialNum
    val dateMillis: Long get() = date
    val totalAmount: Double get() = total
    fun unitLabel(): String = displayUnitName()

    /** The amount with its unit, as a product's sales report lists it. */
    @JvmField var amountText: String = ""

    /** The other-charges rate the line screen carries over from one line to the next (not a column). */
    @JvmField var chargeRate: Double = 0.0
}
