package unnamed

/**
 * What the debtors/creditors chart shows: the persons' balance rows, the total owed to the
 * business (debtors) and the total it owes (creditors, as a positive amount).
 */
data class DebtorChartData(
    val entries: List<ReportEntry>,
    val total: Double,
    val debtAmount: Double
)
