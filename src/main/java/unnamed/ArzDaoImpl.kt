/*
 * Maps every result row to an Arz, with missing text columns read as empty strings.
 */
package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.arz.Arz
import com.lorvanex.arz.DaoArz

/** The currency queries of DaoArz, each running the SQL that its declaration gives. */
class ArzDaoImpl(db: RoomDatabase) : RoomDao(db), DaoArz {
    private fun list(sql: String, vararg args: Any?) = rows(sql, *args) {
        Arz(it.long("id_user"), it.long("code_arz"), it.text("name_arz") ?: "", it.text("symbol") ?: "", it.text("rnd_log") ?: "")
            .apply { id = it.longOrNull("id") }
    }

    /**
     * The first matching row, or null when none match.
     */
    override suspend fun getArzByName(name: String) = list("SELECT * FROM Arz WHERE arzName = ?", name).firstOrNull()

    /**
     * One day from date: for a date of 0, the rows with createTime from 0 to 86,399,999 ms.
     */
    override suspend fun getArzByDate(date: Long) = list("SELECT * FROM Arz WHERE createTime >= ? AND createTime < (? + 86400000)", date, date)
}
