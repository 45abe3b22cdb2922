package unnamed

import android.content.Context

/** What the reminder notifications need: the app context and the alarms' DAO holder. */
class NotificationHost(@JvmField val context: Context, @JvmField val alarmScheduler: AlarmDaoHolder)
