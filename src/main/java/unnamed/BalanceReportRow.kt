package unnamed

/** A row of the account statement PDF: an entry and, for an invoice, the invoice and its lines. */
class BalanceReportRow {
    @JvmField var isCredit = false
    @JvmField var amount = 0.0
    @JvmField var date = 0L
    @JvmField var balance = 0.0
    @JvmField var description: String? = null
    @JvmField var number: String? = null
    @JvmField var personName: String? = null
    @JvmField var type = 0
    @JvmField var referenceId = 0L
    @JvmField var state = 0
    @JvmField var note: String? = null
    @JvmField var factor: FactorInfo? = null
    @JvmField var factorItems: List<FactorRow>? = null
    /** The person whose statement this row is of. */
    @JvmField var personId = 0L

    // The statement's names as its PDF jobs read them.
    /** On the debtor side (the person owes). */
    val isDebtor: Boolean get() = !isCredit
    /** On the creditor side; the ledger PDF sums these first. */
    val isPositive: Boolean get() = isCredit
    val accountId: Long get() = personId
    val title: String? get() = personName
    val docType: Int get() = type
    val docId: Long get() = referenceId
    /** The entry's kind and document id, as the year close (ChartDeltaLoader) reads them. */
    val kind: Int get() = type
    val refId: Long get() = referenceId
    val docDate: Long get() = date
    val docNumber: String? get() = number
}
