/*
 * Runs the reminder lookups through RoomDao's rows helper and maps each result row to an Alarm
 * with one shared mapper.
 */
package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.alarm.Alarm
import com.lorvanex.alarm.DaoAlarm

/** The reminder queries: the reminders of a day, as DaoAlarm's declaration gives the SQL, and one by id. */
class AlarmDaoImpl(db: RoomDatabase) : RoomDao(db), DaoAlarm {
    /**
     * 86400000 ms is 24 hours, so for date 0 the window is createTime 0 to 86399999, with the end
     * left out.
     */
    override suspend fun getAlarmsByDate(date: Long) = list("SELECT * FROM Alarm WHERE createTime >= ? AND createTime < (? + 86400000)", date, date)

    /**
     * first() throws when no reminder has that id, unlike awaitAlarm, which yields null.
     */
    override suspend fun getAlarmById(id: Long) = list("SELECT * FROM alarm WHERE id = ?", id).first()

    override suspend fun awaitAlarm(alarmDate: Long) = list("SELECT * FROM alarm WHERE alarm_date = ? ORDER BY id LIMIT 1", alarmDate).firstOrNull()

    private fun list(sql: String, vararg args: Any?) = rows(sql, *args) {
        // Status columns are read as long and narrowed to Int. A null des or title becomes empty
        // text, and id is set after construction from a column that may be null.
        Alarm(it.long("id_user"), it.long("id_sender"), it.long("type_sender").toInt(), it.long("status").toInt(), it.text("des") ?: "",
            it.text("title") ?: "", it.long("alarm_date"), it.long("date_ring"), it.long("status_ring").toInt()).apply { id = it.longOrNull("id") }
    }
}
