/*
 * Calls closeSession for each session the repository lists for one account at a cut date, then
 * writes balance rows that carry each side's balance forward. run first snapshots each session's
 * positive entries and closes the sessions, reporting progress through tracker. It then reloads
 * the entries and inserts, for each debtor or creditor side, the difference between the snapshot
 * and the reloaded sums, stamped just after the cut date. Two checks throw and stop the run:
 * turnover after the cut date must not change, and each session's side balances after the inserts
 * must match the snapshot.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max

/**
 * A null startDate means no cut: every entry counts, the turnover check is skipped and the close
 * time is the current time.
 */
class ChartDeltaLoader(
    private val repository: CacheCleaner,
    private val startDate: Long?,
    private val accountId: String,
    private val tracker: suspend (Int) -> Unit,
    private val currency: String
) {
    suspend fun run() {
        // Sessions without an id are dropped, and every later step is keyed by id.
        val summaries = repository.sessionDao.first.clearPersonalInfo()
        val sessionIds = summaries.mapNotNull { it.id }
        // This snapshot is taken before any change; it supplies the pairs passed to closeSession
        // and the baseline for both checks.
        val logsBySession = sessionIds.associateWith { sessionId ->
            repository.logDao.loadPositiveEntries(sessionId, accountId)
        }
        // Only entries dated on or before startDate count; each becomes a (kind, refId) pair, and
        // the set removes duplicates.
        val scoreLogs = logsBySession.mapValues { (_, logs) ->
            logs.filter { fract -> (startDate == null || fract.date <= startDate) }.map { it.kind.toInt() to it.refId }.toSet()
        }
        repository.accountDao.updateChekTag(startDate)
        // Integer division spreads the progress: with 3 sessions the tracker gets 30, 60 and 90,
        // and with 7 it gets 12 first.
        logsBySession.keys.forEachIndexed { index, sessionId ->
            repository.closeSession(sessionId, startDate, scoreLogs.getValue(sessionId))
            // Closing the sessions covers progress up to 90
            tracker((index + 1) * 90 / logsBySession.size.coerceAtLeast(1))
        }
        // startDate + 1 places the balance rows just after the cut, outside the entries dated on
        // or before it.
        val closeTime = if (startDate != null) startDate + 1 else System.currentTimeMillis()
        for ((sessionId, logs) in logsBySession) {
            val reloaded = repository.logDao.loadPositiveEntries(sessionId, accountId)
            // Only runs when startDate is set.
            if (startDate != null && turnoverAfter(logs, startDate) != turnoverAfter(reloaded, startDate)) {
                error("\u06af\u0631\u062f\u0634 \u067e\u0633 \u0627\u0632 \u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a\u061b \u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627\u0632\u06af\u0631\u062f\u0627\u0646\u062f\u0647 \u0634\u062f.")
            }
            val before = balancesByKey(logs.filter { startDate == null || it.date <= startDate })
            val after = balancesByKey(reloaded.filter { startDate == null || it.date <= startDate })
            // Keys come from both sums, and a missing side counts as 0: a debtor side of 500
            // before and 200 after gives an inserted delta of 300.
            val deltas = (before.keys + after.keys).associateWith { key ->
                (before[key] ?: 0.0) - (after[key] ?: 0.0)
            }
            for ((key, delta) in deltas) {
                // One row per side, all sharing the same close time.
                repository.balanceStore.insertBalance(sessionId, delta, currency, key, closeTime)
            }
        }
        // Every session must keep the same balances it had before closing
        for ((sessionId, logs) in logsBySession) {
            // Reloaded after the inserts and compared with the full, unfiltered snapshot.
            val reloaded = repository.logDao.loadPositiveEntries(sessionId, accountId)
            val before = balancesByKey(logs)
            val after = balancesByKey(reloaded)
            for (key in before.keys + after.keys) {
                val expected = before[key] ?: 0.0
                val actual = after[key] ?: 0.0
                // The tolerance is relative with a floor: for an expected 5000 it is 1e-6, and for
                // 1e10 it is 1e-2. NaN or infinite values always fail, since NaN also makes the
                // comparison false.
                if (!expected.isFinite() || !actual.isFinite() ||
                    !(abs(expected - actual) <= max(1e-06, abs(expected) * 1e-12))
                ) {
                    error("\u0645\u0627\u0646\u062f\u0647 \u062d\u0633\u0627\u0628 \u067e\u0633 \u0627\u0632 \u0628\u0633\u062a\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f\u061b \u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627\u0632\u06af\u0631\u062f\u0627\u0646\u062f\u0647 \u0634\u062f.")
                }
            }
        }
    }
}

/** The turnover of the entries dated after [date]: the debtor and the creditor amounts' sums. */
private fun turnoverAfter(entries: List<BalanceReportRow>, date: Long): Pair<Double, Double> =
    entries.filter { it.date > date }.let { after -> after.filter { !it.isCredit }.sumOf { it.amount } to after.filter { it.isCredit }.sumOf { it.amount } }

/** The entries' balances by side (true: creditor), each the sum of that side's amounts; the close carries one balance a side. */
private fun balancesByKey(entries: List<BalanceReportRow>): Map<Boolean, Double> =
    entries.groupBy { it.isCredit }.mapValues { (_, side) -> side.sumOf { it.amount } }
