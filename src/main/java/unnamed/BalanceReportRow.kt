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
}
