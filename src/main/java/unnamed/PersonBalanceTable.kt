package unnamed

/**
 * Every person's balance into temp_all_bb (the debtors'/creditors' PDF list reads it), counted as
 * the debtors panel's summary (PersonSummaryContinuation) counts it: each person's account book
 * with their vouchers (FactSearchReport.loadPositiveEntries), its debit and credit sides, written
 * through ProxyHandler.saveTempTable with a debtor's total positive (withBalanceColumns).
 */
class PersonBalanceTable(private val report: FactSearchReport, private val store: ProxyHandler) {
    suspend fun recalculate() {
        val rows = ArrayList<ReportEntry>()
        for (person in report.personalService.loadPersonalData()) {
            val personId = person.id ?: continue
            val entries = report.loadPositiveEntries(personId, "")
            rows += ReportEntry().apply {
                id = personId
                name = person.name
                creditTotal = entries.filter { it.isCredit }.sumOf { it.amount }
                debitTotal = entries.sumOf { it.amount } - creditTotal
                balance = creditTotal - debitTotal
            }.withBalanceColumns()
        }
        store.saveTempTable(rows)
    }
}

/** The rows of temp_all_bb, each with its signed total as its balance (positive for a debtor). */
fun ProxyHandler.readAll(): List<ReportEntry> = getListAllFromTempTableBB().onEach { it.balance = it.amountTotal }
