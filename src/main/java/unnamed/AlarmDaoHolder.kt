package unnamed

import com.lorvanex.alarm.DaoAlarm

/** The reminder DAO as the reminder components hold it: answers DaoAlarm's queries through [repository]. */
class AlarmDaoHolder(@JvmField val repository: DaoAlarm) : DaoAlarm by repository {
    /** The same DAO under the name the cash save (inNaghd) reads. */
    val dao: DaoAlarm get() = repository
}
