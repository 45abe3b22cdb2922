/*
 * A Room DAO for cash rows. Each method builds a query object from its arguments, picked by a kind
 * number, and runs it through RoomDao.read.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.lorvanex.naghd.DaoNaghd

/** The cash queries: one payment by id, payments by person, raw lists and the range reports. */
class NaghdDaoImpl(db: RoomDatabase) : RoomDao(db), DaoNaghd {
    override suspend fun deleteNaghd(naghdId: Long) = read(FactorQueryTask(3, naghdId))

    override suspend fun findNaghdById(naghdId: Long) = read(FactorQueryTask(5, naghdId))

    /**
     * insertNaghdItems and insertNaghdBatch both wrap the caller's raw query in RecordQuery kind
     * 7, so the same query gives the same result through either method.
     */
    override suspend fun insertNaghdItems(state: SupportSQLiteQuery) = read(RecordQuery(state.sql, Edge(state), 7))

    override suspend fun loadNaghd(naghdId: Long) = read(FactorQueryTask(2, naghdId))

    /**
     * The three flag methods differ only in ReportQuery2's kind: 8 here, 7 for updateNaghdFlag and
     * 9 for updateNaghdStatus.
     */
    override suspend fun markNaghdDeleted(naghdId: Long, ownerId: Long, enabled: Boolean) = read(ReportQuery2(naghdId, ownerId, enabled, 8))

    override suspend fun updateNaghdFlag(naghdId: Long, ownerId: Long, enabled: Boolean) = read(ReportQuery2(naghdId, ownerId, enabled, 7))

    override suspend fun findNaghdByCode(code: Long) = read(FactorQueryTask(4, code))

    override suspend fun insertNaghdBatch(state: SupportSQLiteQuery) = read(RecordQuery(state.sql, Edge(state), 7))

    override suspend fun updateNaghdStatus(naghdId: Long, ownerId: Long, enabled: Boolean) = read(ReportQuery2(naghdId, ownerId, enabled, 9))
}
