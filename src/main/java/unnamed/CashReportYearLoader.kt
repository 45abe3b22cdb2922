/*
 * Builds a cash report for one year as twelve monthly entries and publishes them on the main
 * thread. Each month spans from the first day's millis to dateRepository's month end. An
 * SQLiteException from any month stops the whole report and signals snackbarState instead.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.util.Log
import com.lorvanex.naghd.DaoNaghd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CashReportYearLoader(
    private val owner: TakhfifViewModel,
    private val year: Int,
    private val includeDeleted: Boolean
) {

    suspend operator fun invoke() {
        try {
            // One report entry per month of the year.
            val data = (1..12).map { month ->
                val start = owner.dateRepository.dateToMillis(year, month, 1)
                val end = owner.dateRepository.monthEndMillis(year, month)
                (owner.dataHelper.first as DaoNaghd).updateNaghdFlag(start, end, includeDeleted)
            }
            withContext(Dispatchers.Main) {
                owner.reportData.publish(data)
            }
        } catch (e: SQLiteException) {
            Log.e("CashReport", "getReportNaghdYear", e)
            // Nothing is published to reportData on failure, so observers keep the previous
            // report.
            owner.snackbarState.publish(Unit)
        }
    }
}
