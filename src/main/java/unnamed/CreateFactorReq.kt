package unnamed

/**
 * A transfer that settles invoices, as the transfer form's save sends it: payer, first invoice's
 * name, amount, account, a suffix for several invoices ("_V3"), the side label, receiver, note,
 * the invoices with their totals and the date.
 */
data class CreateFactorReq(
    val source: String?,
    val factorName: String?,
    val amount: Double,
    val accountNumber: String?,
    val suffix: String,
    val label: String,
    val destination: String?,
    val description: String?,
    val factorId: List<FactorIdData>,
    val date: Long,
)
