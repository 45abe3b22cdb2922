package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The persons' balance summary (PersonSummaryContinuation) shown on the debtors report, on the main
 * thread: the rows sorted by name, the sum of the positive balances and the size of the sum of the
 * negative ones, posted as loadDebtorReport posts them (report and the Excel rows).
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
        owner.report.value = Result.success(DebtorReport(rial, entries, positive, negative.c))
        owner.excelLiveData.value = ReportResult(entries)
    }
}

/**
 * A person's summary row (id, name, credit and debit totals, balance) with the all-persons balance
 * table's columns (temp_all_bb) filled from it, which the debtors report and its chart read.
 */
fun ReportEntry.withBalanceColumns(): ReportEntry = apply {
    idPerson = id
    namePerson = name ?: ""
    amountBestankar = creditTotal
    amountBedehkar = debitTotal
    amountTotal = balance
}
