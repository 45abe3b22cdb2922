package unnamed

import android.content.Context
import com.lorvanex.alarm.DaoAlarm

/** What the reminder notifications need: the app context and the alarms' DAO holder (the DI hands an AlarmDaoHolder). */
class NotificationHost(@JvmField val context: Context, alarmDao: DaoAlarm) {
    @JvmField val alarmScheduler = alarmDao as AlarmDaoHolder
}
