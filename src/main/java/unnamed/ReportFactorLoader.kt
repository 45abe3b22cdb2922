/*
 * Builds a year's report of twelve monthly rows: the date repository gives each month's start and
 * end, the ghest DAO turns them and the force flag into a SumAndCount, and the list goes to
 * execute on the main thread.
 */
package unnamed

import com.lorvanex.ghest.DaoGhest

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportFactorLoader(
    private val repository: TakhfifViewModel,
    private val year: Int,
    private val force: Boolean,
) {
    /**
     * Loads one report row for each month of the given year and hands the list over
     * on the main thread.
     */
    suspend fun load() {
        val rows = ArrayList<SumAndCount>()
        try {
            for (m in 1..12) {
                val monthStart = repository.dateRepository.toMillis(year, m, 1)
                val monthEnd = repository.dateRepository.monthEnd(year, m)
                rows.add((repository.session.target as DaoGhest).updateGhestFlag(monthStart, monthEnd, force) as SumAndCount)
            }
            withContext(Dispatchers.Main) {
                repository.execute(list = rows)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops; any other failure is only logged,
            // and no rows are handed over.
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "109-11:12 AM-getReportFactor", "7676==>ERROR ")
        }
    }
}
