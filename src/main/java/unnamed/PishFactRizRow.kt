package unnamed

/** A row of `riz_pish_fact`: one line of a proforma invoice. */
data class PishFactRizRow(
    @JvmField var id: Long? = null,
    @JvmField var idFact: Long = 0,
    @JvmField var idDetailRow: Long? = null,
    @JvmField var codeShenase: String? = null,
    @JvmField var strDes: String? = null,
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
)
