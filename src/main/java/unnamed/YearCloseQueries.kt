package unnamed

import com.lorvanex.personal.DaoPersonal
import com.lorvanex.sanad.DaoSandMali

// The account close's steps for one person (CacheCleaner.deleteExpired), on the services it holds.

/** The person's record (the persons' service). */
suspend fun DataHelper.fetchBedehkar(personId: Long): PersonalRecord? = (first as DaoPersonal).getPerson(personId)

/** The person's vouchers (sanad_mali) dated up to [upTo] are deleted; returns how many. */
fun DataHelper.loadSanadIds(personId: Long, upTo: Long): Int = deleteUpTo("sanad_mali", personId, upTo)

/** The person's cash rows (naghd) dated up to [upTo] are deleted; returns how many. */
fun DataHelper.loadNaghdIds(personId: Long, upTo: Long): Int = deleteUpTo("naghd", personId, upTo)

private fun DataHelper.deleteUpTo(table: String, personId: Long, upTo: Long): Int =
    (first as RoomDao).db.openHelper.writableDatabase
        .delete(table, "id_personal = ? AND date_daryaft <= ?", arrayOf<Any?>(personId, upTo))

/**
 * The person's instalment plans settled by [until] are deleted (FactorRepository.settleGhests);
 * [categories] name the documents that may have paid them, each as "type:id".
 */
suspend fun FactorRepository.collectDueGhests(personId: Long, until: Long?, categories: Set<String>?) =
    settleGhests(personId, until, categories?.mapNotNull { c ->
        val type = c.substringBefore(':').toIntOrNull()
        val id = c.substringAfter(':', "").toLongOrNull()
        if (type != null && id != null) Pair(type, id) else null
    }?.toSet())

/**
 * The person's account book as the year close (ChartDeltaLoader) checks it: the statement's
 * entries (buildBalanceReport) and the person's vouchers (kind 4; a debtor voucher on the debtor
 * side), those with an amount above 0, oldest first. [currency] (the current currency's code)
 * selects nothing, as in buildBalanceReport.
 */
suspend fun FactSearchReport.loadPositiveEntries(personId: Long, currency: String): List<BalanceReportRow> {
    val rows = ArrayList(buildBalanceReport(personId, 0L, 0L, false, currency))
    @Suppress("UNCHECKED_CAST")
    for (v in (sandMaliService.first as DaoSandMali).deleteSand(personId) as List<SanadMaliRow>) {
        rows.add(BalanceReportRow().apply {
            isCredit = !v.isBedehkar
            amount = v.amount
            date = v.dateDaryaft
            description = v.strDes
            type = 4
            referenceId = v.id ?: 0L
            this.personId = personId
        })
    }
    return rows.filter { it.amount > 0.0 }.sortedWith(compareBy({ it.date }, { it.type }, { it.referenceId }))
}

/** The year close's cheques: those dated up to [until] (all when null) are flagged closed (is_active_not_close = 0). */
fun ChekRepository.updateChekTag(until: Long?) =
    (chekDao as RoomDao).db.openHelper.writableDatabase.execSQL(
        "UPDATE chek SET is_active_not_close = 0 WHERE (CASE WHEN date_daryaft > 0 THEN date_daryaft ELSE date_sar_resid END) <= ?",
        arrayOf<Any?>(until ?: Long.MAX_VALUE)
    )

/**
 * A balance the year close carries: a voucher of the person dated [date], on the creditor
 * side when [isCredit] (else debtor), of [amount] in the currency code [currency]; 0 writes nothing.
 */
suspend fun DataHelper.insertBalance(personId: Long, amount: Double, currency: String, isCredit: Boolean, date: Long) {
    if (amount == 0.0) return
    (first as DaoSandMali).insert(SanadMaliRow(null, currency.toLongOrNull() ?: 0L, personId, null, null, amount, 0, date,
        System.currentTimeMillis(), !isCredit, java.util.UUID.randomUUID().toString()))
}
