package unnamed

/** A row of `riz_fact`: one line of an invoice, its product, quantity, prices, tax and discount. */
data class RizFact(
    @JvmField var idFact: Long = 0,
    @JvmField var idProduct: Long = 0,
    @JvmField var total: Double = 0.0,
    @JvmField var amount: Double = 0.0,
    @JvmField var unitPrice: Double = 0.0,
    @JvmField var unitPriceTotal: Double = 0.0,
    @JvmField var qty: Double = 0.0,
    @JvmField var taxDarsad: Double = 0.0,
    @JvmField var taxAmount: Double = 0.0,
    @JvmField var isTaxBeforeOff: Boolean = false,
    @JvmField var offDarsad: Double = 0.0,
    @JvmField var offAmount: Double = 0.0,
    @JvmField var isOffDarsad: Boolean = false,
    @JvmField var strDes: String? = null,
) {
    @JvmField var id: Long? = null
    /** The product code of a line built from a temp_riz_factor row; not stored. */
    @JvmField var title: String? = null
    var factorId: Long by this::idFact
    var description: String? by this::strDes
    var productId: Long by this::idProduct
    var netUnitPrice: Double by this::unitPriceTotal
    var taxPercent: Double by this::taxDarsad
    var offPercent: Double by this::offDarsad
    var isPercentOff: Boolean by this::isOffDarsad
}
