/*
 * Runs one small view model job chosen by a byte for a single Int value: publishing a year's start
 * and end, saving the days-before-alarm setting, or posting a step pair. Each branch casts the
 * source view model to the type that branch needs, so caseId and source have to match. Failures
 * are logged and swallowed, except cancellation, which is rethrown so the coroutine still stops.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class SettingsWorkContinuation(private val source: ViewModel, private val value: Int, private val caseId: Byte) :
    suspend (CoroutineScope) -> Unit {
    /** The settings screen's save, as a job of its view model. */
    constructor(source: ViewModel, value: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, caseId: Byte) : this(source, value, caseId)

    /**
     * Lets the object be launched directly as a coroutine block; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    // caseId selects which view model operation runs for the given value
    suspend operator fun invoke() {
        when(caseId.toInt()) {
            0 -> setYearRange()
            1 -> setDayBeforeAlarm()
            else ->  calculateStep()
        }
    }

    private suspend fun setYearRange() {
        val viewModel = source as PersonViewModel2
        val sessionStops = viewModel.sessionStore
            try {
                // value is treated as a year: for 2024 the start comes from month 1 of 2024 and
                // the end from month 12 of 2024, via the session store's helpers.
                val yearStart =
                    sessionStops.firstDayOfMonth(value, 1).toEpochStart()
                val yearEnd =
                    sessionStops.lastDayOfMonth(value, 12).toEpochEnd()
                // Assigning a LiveData value has to happen on the main thread, hence the switch.
                withContext(Dispatchers.Main) { sessionStops.yearRange.value = Pair(yearStart, yearEnd) }

            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                ErrorLogger.logError(e.message, "155-5:05 AM-getStartAndEndYear", "7676==>ERROR ")
            }
    }

    private suspend fun setDayBeforeAlarm() {
        try {
            val settings = (source as BackupRestoreViewModel).settings
            // The value is stored under the key "days_before_alarm".
            settings.config.saveInt(value, "days_before_alarm")
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            ErrorLogger.logError(e.message, "163-5:43 AM-setDayBeforeAlarm", "7676==>ERROR ")
        }

    }

    private suspend fun calculateStep() {
        try {
            // For value 5 the posted pair is (5, "5").
            val sumTodaySessionStat = Pair(value, value.toString())
            withContext(Dispatchers.Main) { (source as FactorViewModel).step.postValue(sumTodaySessionStat) }
        } catch (e: java.lang.Exception) {
            if (e is CancellationException) {
                throw e
            }
            ErrorLogger.logError(
                e.message,
                "211-08:28-claculateStep",
                "7676==>ERROR "
            )
        }
    }

}
