package unnamed

/**
 * The all-persons balance report: [currency] is true when amounts are in rials (else tomans),
 * [entries] one row per person with a non-zero balance, [totalIncome] the sum of the positive
 * balances and [totalDebt] the size of the sum of the negative ones.
 */
data class DebtorReport(
    val currency: Boolean,
    val entries: List<ReportEntry>,
    val totalIncome: Double,
    val totalDebt: Double
)
