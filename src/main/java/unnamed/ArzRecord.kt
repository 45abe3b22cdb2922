package unnamed

/** A row of `arz`: a currency with its code and symbol. */
data class ArzRecord(
    @JvmField var idUser: Long = 0,
    @JvmField var code: Long = 0,
    @JvmField var name: String = "",
    @JvmField var symbol: String = "",
    @JvmField var rndLog: String = "",
) {
    @JvmField var id: Long? = null
    // Not columns: the invoice screen's default-currency record (name shown as the seller's currency).
    @JvmField var amountGold: Double = 0.0
    @JvmField var dateMillis: Long = 0
    @JvmField var sellerName: String = ""
    /** The currency's name as amounts are followed by it. */
    val currency: String get() = name
    /** The currency's name as the account-statement job hands it to its report. */
    val helpFlowConvert: String get() = name
    /** The currency's name as the ledger report reads it. */
    val content: String get() = name

    /** The same name, as the report view models read it. */
    val currencyName: String get() = name

    /** The currency's code as the person ledger query (loadPositiveEntries) takes it. */
    val accountId: String get() = code.toString()
}
