package unnamed

/**
 * One entry of a person's account statement: an invoice, payment, cheque or voucher with its
 * amount on the credit or the debit side and the balance after it.
 */
data class BalanceEntry(
    @JvmField val isCredit: Boolean,
    @JvmField val amount: Double,
    @JvmField val date: Long,
    @JvmField val balance: Double,
    @JvmField val description: String?,
    @JvmField val number: String?,
    @JvmField val personName: String?,
    /** What the entry is; 3 is an invoice, whose id is [referenceId]. */
    @JvmField val type: Int,
    @JvmField val referenceId: Long,
    @JvmField val state: Int,
    @JvmField val note: String?,
)
