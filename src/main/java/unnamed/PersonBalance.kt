package unnamed

/**
 * A person's balance (debtor minus creditor) over the whole account statement: the running balance
 * after the last entry of buildBalanceReport, 0 for a person with no entries. The cash form and
 * the invoice PDFs show it.
 */
suspend fun FactSearchReport.calculateBalance(personId: Long, currency: String?): Double =
    buildBalanceReport(personId, 0L, 0L, false, currency).lastOrNull()?.balance ?: 0.0
