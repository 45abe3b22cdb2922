/*
 * Loads one alarm by id, then builds a window from the start of the alarm's day to the end of the
 * day a configured number of days later. It passes the alarm and both bounds to the view model on
 * the main dispatcher; with a value of 2 the window spans three calendar days. The class wraps the
 * same call as a suspend function of a coroutine scope.
 */
package unnamed

import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun alarmInfoLambda(viewModel: BackupViewModel, alarmId: Int)
{
    try {
        val alarm = viewModel.repository.getAlarmById(alarmId.toLong())
        val daysToAdd: Int = viewModel.dataSource.config.getInt(1, "days_before_alarm")
        val instanceTodayAlarm = Calendar.getInstance()
        instanceTodayAlarm.timeInMillis = alarm.alarmDate
        instanceTodayAlarm.add(Calendar.DAY_OF_YEAR, daysToAdd)
        val alarmTime = DateUtils.startOfDay(alarm.alarmDate)
        val instanceTodayAlarmEnd = DateUtils.endOfDay(instanceTodayAlarm.timeInMillis)
        withContext(Dispatchers.Main) {
            viewModel.showAlarmInfo(alarm, alarmTime, instanceTodayAlarmEnd)
        }
    } catch (ex: Exception) {
        // Cancellation is rethrown so the coroutine stops; any other failure is only logged.
        if (ex is CancellationException) throw ex
        ErrorLogger.logError(ex.message,"23-9:00 AM-getAlarmInfo", "7676==>ERROR ")
    }
}

/** The same load as a job of the alarm screen's view model. */
class AlarmInfoLambda(private val viewModel: BackupViewModel, private val alarmId: Int,
                      @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = alarmInfoLambda(viewModel, alarmId)
}
