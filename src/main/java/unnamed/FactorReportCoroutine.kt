/*
 * Builds one count per month of a year, read from the factor DAO for report types 0 and 1 or from
 * the return DAO for types 2 and 3, then posts the list to loadingState on the main thread; a
 * SQLiteException posts Unit instead.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.util.Log
import com.lorvanex.factor.DaoFactor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// For months 1..12: compute the month's start and end and query the factor count
// for the report type, then post the list on the main thread.
suspend fun loadFactorReport(reportOwner: TakhfifViewModel, year: Int, reportType: Int) {
    val storage: DateRepository = reportOwner.storage
    try {
        val results = ArrayList<Any?>()
        // 1 until 13 gives months 1 to 12, so index 0 holds month 1; any other report type adds
        // nothing and posts an empty list.
        for (m in 1 until 13) {
            val startDate: Long = storage.monthStart(year, m, 1)
            val endDate:   Long = storage.monthEnd(year, m)

            if (reportType == 1 || reportType == 0) {
                val repository = reportOwner.repository
                val monthCount = (repository.first as DaoFactor).countFactors(startDate, endDate, reportType)
                results.add(monthCount)
            } else if (reportType == 3 || reportType == 2) {
                val monthCount = reportOwner.settings.factorReturnDao.countReturns(startDate, endDate, reportType)
                results.add(monthCount)
            }
        }
        val finalList: List<Any?> = results
        withContext(Dispatchers.Main) {
            reportOwner.loadingState.post(finalList)
        }
    } catch (dbError: SQLiteException) {
        Log.e("FactorReport", "getReportFactorYear", dbError)
        // Unit, not a list, signals failure here, and it is posted without switching to
        // Dispatchers.Main.
        reportOwner.loadingState.post(Unit)
    }
}
