package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.alarm.Alarm
import com.lorvanex.alarm.DaoAlarm

/** The reminder query of DaoAlarm, running the SQL that its declaration gives. */
class AlarmDaoImpl(db: RoomDatabase) : RoomDao(db), DaoAlarm {
    override suspend fun getAlarmsByDate(date: Long) =
        rows("SELECT * FROM Alarm WHERE createTime >= ? AND createTime < (? + 86400000)", date, date) {
            Alarm(it.long("id_user"), it.long("id_sender"), it.long("type_sender").toInt(), it.long("status").toInt(), it.text("des") ?: "",
                it.text("title") ?: "", it.long("alarm_date"), it.long("date_ring"), it.long("status_ring").toInt()).apply { id = it.longOrNull("id") }
        }
}
