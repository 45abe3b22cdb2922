/*
 * Serves DaoPishFactor over a Room database by way of RoomDao. Every method except maxSerialNum
 * builds a query object, told apart by a kind number and carrying the ids it was given, and passes
 * it to read. maxSerialNum runs its SQL directly through rows.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.lorvanex.pishf.DaoPishFactor

/** The proforma queries: one by id with or without names, lists by person, the list of all, the last id. */
class PishFactorDaoImpl(db: RoomDatabase) : RoomDao(db), DaoPishFactor {
    override suspend fun deletePishFactor(pishFactorId: Long) = read(FactorQueryTask(7, pishFactorId))

    override suspend fun findPishFactorById(pishFactorId: Long) = read(FactorQueryTask(8, pishFactorId))

    override suspend fun insertPishFactor() = read(DbQueryHandler(20))

    override suspend fun deletePishFactorById(pishFactorId: Long) = read(FactorQueryTask(9, pishFactorId))

    override suspend fun updatePishFactorStatus(first: Long, second: Long) = read(ReportQuery(9, first, second))

    /**
     * Passes the raw query's SQL text together with the query itself, wrapped in Edge.
     */
    override suspend fun insertPishFactorItems(state: SupportSQLiteQuery) = read(RecordQuery(state.sql, Edge(state), 8))

    @Suppress("UNCHECKED_CAST")
    override suspend fun clearPishFactors() = read(DbQueryHandler(19)) as List<PishFactorInfo>

    override suspend fun updatePishFactor(pishFactorId: Long) = read(FactorQueryTask(10, pishFactorId))

    /**
     * SQL MAX returns one row even when the table is empty, holding NULL in that case; firstOrNull
     * only covers a result with no row at all.
     */
    override suspend fun maxSerialNum() = rows("SELECT MAX(serial_num) AS m FROM pish_factor") { it.longOrNull("m") }.firstOrNull()
}
