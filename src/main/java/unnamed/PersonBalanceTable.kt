package unnamed

/**
 * Every person's balance into temp_all_bb (the debtors'/creditors' list and chart read it): each
 * person's account balance over the whole statement (FactSearchReport.calculateBalance), split
 * into its debtor (positive) or creditor (negative) side, written through ProxyHandler.saveTempTable.
 */
class PersonBalanceTable(private val report: FactSearchReport, private val store: ProxyHandler) {
    suspend fun recalculate() {
        val rows = ArrayList<ReportEntry>()
        for (person in report.personalService.loadPersonalData()) {
            val id = person.id ?: continue
            val balance = report.calculateBalance(id, null)
            rows += ReportEntry().apply {
                idPerson = id
                namePerson = person.name
                amountBedehkar = if (balance > 0.0) balance else 0.0
                amountBestankar = if (balance < 0.0) -balance else 0.0
                amountTotal = balance
            }
        }
        store.saveTempTable(rows)
    }
}

/** The rows of temp_all_bb, each with its signed total as its balance (positive for a debtor). */
fun ProxyHandler.readAll(): List<ReportEntry> = getListAllFromTempTableBB().onEach { it.balance = it.amountTotal }
