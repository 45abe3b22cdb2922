package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the check alarm time ("time_alarm_chek") as a single
 * `hour * 100 + minute` integer.
 */
suspend fun BackupRestoreViewModel.setTimeForAlarmChek(hour: Int, minute: Int) {
    try {
        val b = settings
        // The time is packed as hour * 100 + minute, so 7:05 is stored as 705 and 23:59 as 2359.
        b.config.putInt(hour * 100 + minute, "time_alarm_chek")
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops; any other failure is only logged.
        if (e is CancellationException) throw e
        Logger2.logError(e.message, "152:38 AM-setTimeForAlarmChek", "7676==>ERROR ")
    }
}

/**
 * Stores the "ghest" alarm time ("time_alarm_ghest") as a single
 * `hour * 100 + minute` integer.
 */
suspend fun BackupRestoreViewModel.setTimeForAlarmGhest(hour: Int, minute: Int) {
    try {
        val b = settings
        b.config.putInt(hour * 100 + minute, "time_alarm_ghest")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Logger2.logError(e.message, "144-5:38 AM-setTimeForAlarmGhest", "7676==>ERROR ")
    }
}

/**
 * Computes the start and end of the given month and hands them to
 * [YearRangeLoader] on the main dispatcher.
 */
suspend fun SeriesSumService.getStartEndMonMilli(year: Int, month: Int) {
    try {
        val f = rangeHelper
        val q1 = f.monthStartMillis(year, month)
        val h = f.monthEndMillis(year, month)
        // Start and end are computed first, then handed to the main dispatcher.
        withContext(Dispatchers.Main, YearRangeLoader(this, q1, h, null, 1.toByte()))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Logger2.logError(e.message, "51-9:31 AM-getStartEndMonMilli", "7676==>ERROR ")
    }
}

/** The settings screen's alarm-time save as a job: kind 0 the cheque alarm, any other the instalment alarm. */
class AlarmScheduleCoroutine(
    private val viewModel: BackupRestoreViewModel,
    private val hour: Int,
    private val minute: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind.toInt() == 0) viewModel.setTimeForAlarmChek(hour, minute) else viewModel.setTimeForAlarmGhest(hour, minute)
    }
}
