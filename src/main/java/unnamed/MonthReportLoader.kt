/*
 * Loads one month's series for the chosen report type and publishes it on the service's
 * monthState. The type picks the query: fetchSeries with flag true for TARACONESHAT and false for
 * KHARID, or sumSeries or sumSeriesChunked for the two TARACONECHEK types.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class MonthReportLoader(
    private val reportType: ReportType,
    private val repository: SeriesSumService,
    private val monthNumber: Int,
    private val yearNumber: Int,
) {
    suspend fun load() {
        try {
            val series = when (reportType) {
                ReportType.TARACONESHAT -> repository.fetchSeries(monthNumber, yearNumber, true)
                ReportType.KHARID -> repository.fetchSeries(monthNumber, yearNumber, false)
                ReportType.TARACONECHEK -> repository.sumSeries(monthNumber, yearNumber)
                ReportType.TARACONECHEKCHUNK -> repository.sumSeriesChunked(monthNumber, yearNumber)
            }
            withContext(Dispatchers.Main) {
                repository.monthState.postValue(series)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than the cancel being logged
            // and reported to observers as a failure.
            throw e
        } catch (e: Exception) {
            Log.e("CashReport", "getTaraconeshatMonthWithType", e)
            // On any other failure, observers of monthState receive Unit instead of a series.
            repository.monthState.postValue(Unit)
        }
    }
}
