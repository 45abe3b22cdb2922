/*
 * Schedules reminder alarms, at most once per local calendar day, for cheques and payments due
 * within a configured number of days. doWork checks the notification permission and skips the day
 * if a stored end-of-day stamp has not yet passed. It then gives both due lists to the alarm
 * scheduler, each with its own hour, and writes a new stamp only when both calls succeed.
 */
package com.lorvanex.alarm

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.Calendar
import unnamed.AlarmScheduler
import unnamed.ChekRepository
import unnamed.ContextHolder2
import unnamed.PaymentReminderBuilder
import unnamed.PaymentRepository

class AlarmWorker(
    private val repositoryChek: ChekRepository,
    private val repositoryRizGhest: PaymentReminderBuilder,
    private val repositoryPerfSetting: PaymentRepository,
    repositoryRinging: ContextHolder2,
    private val repositoryAlarm: AlarmScheduler,
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return try{
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions
            // this check is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && applicationContext.
                checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted — return failure and stop
                return Result.failure()
            }
            // This is the stamp of the last successful day; when it was never set it is 0, which
            // falls in 1970, so a first run always proceeds.
            val today = repositoryPerfSetting.config.getLong("date_today_chek_alarm", 0L)
            val todayMillis = System.currentTimeMillis() // UTC Unix timestamp
            // Moves the stamp to 23:59:59 of its own local day; the year, month and day sets leave
            // the date unchanged.
            val tody2 = Calendar.getInstance().apply { timeInMillis = today }.apply {
                set(Calendar.YEAR,get(Calendar.YEAR))
                set(Calendar.MONTH,get(Calendar.MONTH))
                set(Calendar.DAY_OF_MONTH,get(Calendar.DAY_OF_MONTH))
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }.timeInMillis
            // For example, a success at 09:00 stores 23:59:59 of that day, so a run at 15:00
            // returns here and one the next morning goes on.
            if (todayMillis <= tody2){
                return Result.success()
            }
            val daysBeforeAlarm = repositoryPerfSetting.config.getInt(1, "days_before_alarm")
            val chekList = repositoryChek.getChekListForDays(daysBeforeAlarm)
            val rizGhestList = repositoryRizGhest.loadPaymentsWithinDays(daysBeforeAlarm)
            val alarmHour1 = repositoryPerfSetting.getTimeAlarmChek()
            // Only the last argument differs: it is true for cheques here and false for payments
            // below.
            val isChekAlarmSet = repositoryAlarm.scheduleAlarms(chekList, alarmHour1, true)
            val alarmHour2 = repositoryPerfSetting.getTimeAlarmGhest()
            val isGhestAlarmSet = repositoryAlarm.scheduleAlarms(rizGhestList, alarmHour2, false)
            // A failure or a thrown exception leaves the stamp unwritten, so a later run on the
            // same day schedules again.
            if (isChekAlarmSet && isGhestAlarmSet) {
                val today = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
                    .apply {
                    set(Calendar.YEAR,get(Calendar.YEAR))
                    set(Calendar.MONTH,get(Calendar.MONTH))
                    set(Calendar.DAY_OF_MONTH,get(Calendar.DAY_OF_MONTH))
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                }.timeInMillis
                repositoryPerfSetting.config.putLong("date_today_chek_alarm", today)
                return Result.success()
            } else {
                return Result.failure()
            }
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
