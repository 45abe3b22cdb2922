/*
 * Instalment row (riz_ghest) queries: most pass a prebuilt query task to RoomDao's read or write,
 * and setPaidDate writes one column with bound SQL.
 */
package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.ghest.DaoRizGhest

/** The instalment row queries: the rows of a plan, one row, and the due-date report. */
class RizGhestDaoImpl(db: RoomDatabase) : RoomDao(db), DaoRizGhest {
    override suspend fun deleteRizGhest(ghestId: Long, ownerId: Long) = read(ReportQuery(12, ghestId, ownerId))

    override suspend fun loadRizGhest(ghestId: Long) = read(FactorQueryTask(20, ghestId))

    override suspend fun findRizGhestById(ghestId: Long) = read(FactorQueryTask(21, ghestId))

    override suspend fun countRizGhest(ownerId: Long, ghestId: Long) = read(ReportQuery(13, ownerId, ghestId))

    override suspend fun setPaidDate(id: Long, date: Long) {
        // The changed-row count from exec is dropped, so an unknown id changes nothing and raises
        // no error.
        exec("UPDATE riz_ghest SET date_pardakht = ? WHERE id = ?", date, id)
    }

    override suspend fun updateRizGhestFlag(ghestId: Long) = write(FactorQueryTask(19, ghestId))
}
