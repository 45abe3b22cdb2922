/*
 * Schedules one exact wake-up alarm that summarises a list of entries (check records or alarm
 * items) and stores it as an AlarmRecord. scheduleAlarms builds the title and summary text, using
 * buildSummary in the non-check case and dateText for each date. It then inserts the record to get
 * its id and registers a broadcast to BroadcastAlarm that carries that id. The stored record and
 * the system alarm are kept in step: when registration fails, the inserted record is deleted
 * again.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.lorvanex.R
import com.lorvanex.alarm.BroadcastAlarm
import com.lorvanex.alarm.DaoAlarm
import java.util.Calendar

class AlarmScheduler(
        private val alarmDao: DaoAlarm,
        private val contextHolder: ContextHolder2,
        private val stringProvider: ResourceProvider,
        private val alarmRepository: FactorRepository,
) {

    /**
     * Entries whose item is not an AlarmItem are left out of the summary, but the count in the
     * title uses the full list size. Each kept entry looks up its owner by idGhest and appends one
     * "* name date*" segment.
     */
    suspend fun buildSummary(
            sanadList   : List<ListEntry>,
    ): Pair<String, String> {
        val title = "${stringProvider.getString(R.string.yadavari)} ${stringProvider.getString(R.string.sar_resid)} ${sanadList.size}${stringProvider.getString(R.string.ghest)}"
        var summary = ""
        for (item in sanadList) {
            val alarm = (item.item as? AlarmItem) ?: continue
            val ghestList = alarmRepository.loadGhestDetail(alarm.idGhest) as AlarmOwner?
            val ghestName = ghestList?.name
            // The later of the due date and the deferral date (0 when not deferred). Due 1000 with
            // deferral 2000 gives 2000.
            val lastDate = maxOf(alarm.dateSarResid, alarm.dateTavigh)
            val date = dateText(lastDate)
            summary += "* $ghestName $date*"
        }
        return title to summary
    }

    suspend fun scheduleAlarms(
            list: List<ListEntry>,
            time: Pair<Int, Int>,
            isCheck: Boolean
    ): Boolean {
        val hour = time.first
        val minute = time.second
        val calendar = Calendar.getInstance()
        // Keeps today's date and replaces the time of day with the requested hour and minute with
        // zero seconds; milliseconds are cleared next, so the trigger falls exactly on the minute.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, minute, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // An empty list stores nothing and schedules nothing, yet it is reported as success.
        if (list.isEmpty()) return true
        // A time of day already past today is not moved to tomorrow but clamped to one second from
        // now. For example, a request for 09:30 made at 10:00 gives now + 1000 ms.
        val time = maxOf(
            calendar.timeInMillis,
            System.currentTimeMillis() + 1_000
        )

        // Alarm type: 4 for check reminders, 7 for installment reminders
        val typ: Int
        val title: String
        var summary: String
        if (isCheck) {
            typ = 4
            title = "${stringProvider.getString(R.string.yadavari)} ${stringProvider.getString(R.string.sar_resid)} ${list.size}${stringProvider.getString(R.string.faghare)} ${stringProvider.getString(R.string.chek)}"
            summary = ""
            for (item in list) {
                // Only CheckRecord entries add a segment; other entries are skipped, though
                // list.size in the title still counts them.
                val check = (item.item as? CheckRecord) ?: continue
                val checkName = check.personName
                val chekDueDate = check.dueDate
                val date = dateText(chekDueDate)
                summary += "* $checkName $date*"
            }
        } else {
            val data = buildSummary(list)
            typ = 7
            title = data.first
            summary = data.second
        }


        val item = AlarmRecord().apply {
            this.alarmDate = time
            this.typeSender = typ
            this.title = title
            this.des = summary
        }
        // The record is inserted before scheduling because its generated id goes into the intent's
        // action and extra. An id of 0 or less is treated as a failed insert, and nothing is
        // scheduled.
        val alarmId = alarmDao.insert(item)
        if (alarmId <= 0) return false
        item.id = alarmId


        val context = contextHolder.context
        val nowTime = System.currentTimeMillis()
        // Checked after the insert because time was fixed before it; a past time yields false, and
        // the record is removed below.
        val willTriggerInFuture = time >= nowTime

        val alarmOk = if (!willTriggerInFuture) {
            false
        } else {
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // canScheduleExactAlarms exists from API 31 on. When exact alarms are not allowed, the
            // method returns false instead of trying to set one.
            if (Build.VERSION.SDK_INT >= 31) {
                val canScheduleExact = manager.canScheduleExactAlarms()
                if (!canScheduleExact) {
                    false
                } else {
                    val callbackIntent = Intent(context, BroadcastAlarm::class.java).apply {
                        // The action includes the alarm id, so each alarm gets a distinct intent
                        // even though every PendingIntent uses request code 0. With an equal
                        // action, a new alarm would reuse the earlier PendingIntent and replace
                        // its pending alarm.
                        action = context.packageName + ".ALARM." + alarmId
                        putExtra("id_alarm", alarmId.toInt())
                    }
                    val alarmCallback = PendingIntent.getBroadcast(
                            context,
                            0,
                            callbackIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT  or PendingIntent.FLAG_ONE_SHOT   )

                    try {
                        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device, and
                        // setExactAndAllowWhileIdle also fires in Doze. A SecurityException here
                        // is turned into false.
                        manager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                time,
                                alarmCallback
                        )
                        true
                    } catch (e: SecurityException) {
                        false
                    }
                }
            } else {
                val callbackIntent = Intent(
                        context,
                        BroadcastAlarm::class.java
                ).apply {
                    action = context.packageName + ".ALARM." + alarmId
                    putExtra("id_alarm", alarmId.toInt())
                }

                val alarmCallback = PendingIntent.getBroadcast(
                        context,
                        0,
                        callbackIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT  or PendingIntent.FLAG_ONE_SHOT   )

                try {
                    manager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            time,
                            alarmCallback
                    )
                    true
                } catch (e: SecurityException) {
                    false
                }
            }
        }

        // Deleting the record on failure ensures no stored alarm is left without a matching system
        // alarm.
        if (!alarmOk) {
            alarmDao.delete(item)
        }
        return alarmOk
    }

    private fun dateText(dateInt: Long): String {
        // A zero date, such as an AlarmItem with both dates at 0, gives an empty string rather
        // than the epoch date.
        if (dateInt == 0L) return ""
        val formatter = DateFormatter()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateInt
        val yearInt = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so one is added: March gives 2 + 1 = 3.
        val monthInt = calendar.get(Calendar.MONTH) + 1
        val dateText = StringUtils.formatDate(
                calendar,
                Calendar.DATE,
                formatter,
                yearInt,
                monthInt
        )

        return dateText
    }
}
