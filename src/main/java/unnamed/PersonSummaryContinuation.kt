/*
 * Builds a balance report for each person under the current account. It loads the current account
 * state, reads each person's entries, sums credits and debits into a ReportEntry, and keeps only
 * entries whose whole-part balance is nonzero. The kept list is sorted and handed, through the
 * shared holder, to a coroutine launched on the scope. Its positive and negative balances are then
 * totalled and passed to TotalsUpdateLambda through withContext. Failures other than cancellation
 * are logged and end the run before totals are passed on.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import com.lorvanex.personal.DaoPersonal
import java.util.concurrent.CancellationException

class PersonSummaryContinuation(
    private val owner: DebtorReportViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val registry = owner.registry
            // The account id taken from this state limits every person's entry query in the loop
            // below.
            val state = owner.exportRepository.loadCurrentArz()
            val accountId = state.accountId
            registry.checkpointWal()

            registry.checkpointWalTruncate()

            val holder = l54()
            holder.c = ArrayList<ReportEntry>()
            val persons = (owner.tagRepository.first as DaoPersonal).clearPersonalInfo()
            val inflow = j54()
            val count = persons.size
            val outflowList = j54()
            for (person in persons) {
                val entry = ReportEntry()
                // A person without an id is reported and queried under id 0.
                entry.id = person.id ?: 0L
                entry.name = person.name
                val id = person.id ?: 0L
                val rows = owner.preferences.loadPositiveEntries(id, accountId)
                val inSum = rows.filter { it.isCredit }.sumOf { it.amount }
                entry.creditTotal = inSum
                val outSum = rows.filter { !it.isCredit }.sumOf { it.amount }
                entry.debitTotal = outSum
                // Balance is credits minus debits, e.g. credits 100.0 and debits 30.0 give 70.0.
                entry.balance = entry.creditTotal - outSum
                // Entries whose balance truncates to zero are left out
                if (entry.balance.toLong() != 0L) {
                    (holder.c as MutableList<ReportEntry>).add(entry)
                }
                mi5.B(
                    scope,
                    m91.a,
                    null,
                    ParallelLoadCoroutine(inflow, outflowList, count, owner, null),
                    2
                )
            }

            // The sorted copy replaces holder.c before the holder is handed to the coroutine below
            // and before the totals are read from it.
            val sorted = xh0.H0(holder.c as Iterable<ReportEntry>, VariableComparator(28))
            holder.c = ArrayList(sorted)

            mi5.B(
                scope,
                y11.k,
                null,
                MultiTaskSuspendLambda(owner, holder, null, 21),
                2
            )

            val list = holder.c as Iterable<ReportEntry>

            var positive = 0.0
            for (item in list) {
                if (item.balance > 0.0) {
                    positive += item.balance
                }
            }

            val inflowTotal = i54()

            var negative = 0.0
            for (item in list) {
                if (item.balance < 0.0) {
                    negative += item.balance
                }
            }
            inflowTotal.c = negative
            // The negative sum is stored as a magnitude: balances 50, -20 and -30 give a positive
            // total of 50 and inflowTotal.c of 50.
            if (negative < 0.0) {
                inflowTotal.c = negative * -1.0
            }

            withContext(ra3.a, TotalsUpdateLambda(owner, holder, positive, inflowTotal, null))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops normally; any other exception is
            // only logged, so withContext is never reached.
            if (e is CancellationException) {
                throw e
            }
            ErrorLogger.logError(
                e.message,
                "47-3:15 PM-getListAllPersons",
                "7676==>ERROR "
            )
        }
    }
}
