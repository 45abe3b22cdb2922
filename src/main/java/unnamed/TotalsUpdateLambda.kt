package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The persons' balance summary (PersonSummaryContinuation) shown on the debtors report, on the main
 * thread: the rows sorted by name, the debtors' total ([negative]: the summary's balance is credit
 * minus debit) and the creditors' ([positive]), posted to the report and the Excel rows.
 */
class TotalsUpdateLambda(
    private val owner: DebtorReportViewModel,
    private val holder: l54,
    private val positive: Double,
    private val negative: i54,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val entries = (holder.c as List<ReportEntry>).map { it.withBalanceColumns() }
        val rial = ConfigService(owner.appContext).getString("arz_name", UiState.Toman.name) == UiState.Rial.name
        owner.report.value = Result.success(DebtorReport(rial, entries, negative.c, positive))
        owner.excelLiveData.value = ReportResult(entries)
    }
}

/**
 * A person's summary row (id, name, credit and debit totals, balance credit minus debit) with the
 * all-persons balance table's columns (temp_all_bb) filled from it, which the debtors report, its
 * chart, Excel file and PDF read: there a debtor's total is positive, as in the account book.
 */
fun ReportEntry.withBalanceColumns(): ReportEntry = apply {
    idPerson = id
    namePerson = name ?: ""
    amountBestankar = creditTotal
    amountBedehkar = debitTotal
    amountTotal = -balance
}
