package unnamed

/**
 * What a person's debt reminder SMS is filled with: the person's name and phone, the signed
 * balance ([debt] > 0 for a debtor), its text, and the other placeholders' values by tag.
 */
data class DebtSmsInfo(
    val customerName: String,
    val phone: String,
    val debt: Double,
    val debtText: String,
    val extraValues: Map<String, String>,
)
