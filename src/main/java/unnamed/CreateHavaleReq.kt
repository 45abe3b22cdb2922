package unnamed

/**
 * A transfer (havale) between two persons as the transfer form's save sends it: who and to whom,
 * the note and the whole text, amount, account and tracking number, the dates, and how many
 * pictures and settled invoices go with it.
 */
data class CreateHavaleReq(
    val user: String?,
    val source: String?,
    val destination: String?,
    val description: String?,
    val text: String,
    val amount: Double,
    val accountNumber: String?,
    val trackingCode: String?,
    val dateDaryaft: Long,
    val dateSabt: Long,
    val imageCount: Int,
    val factorCount: Int,
)
