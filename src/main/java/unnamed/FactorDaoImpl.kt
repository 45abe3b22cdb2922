package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.FactorDetail
import com.lorvanex.factor.FactorItem

/** The invoice queries: one by id, lists by person, date and type, counts, and status changes. */
class FactorDaoImpl(db: RoomDatabase) : RoomDao(db), DaoFactor {
    override suspend fun getFactorById(id: Long) = read(DbQueryTask(20, id)) as FactorItem?

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAllFactors() = query(3, "$VIEW ORDER BY factor.date_fact DESC") as List<FactorItem>

    override suspend fun queryFactors(query: SupportSQLiteQuery) = read(RecordQuery(query.sql, Edge(query), 3))

    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorDetails(factorId: Long) = read(DbQueryTask(18, factorId)) as List<FactorDetail>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorsByPersonal(personalId: Long) = read(DbQueryTask(21, personalId)) as List<FactorItem>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorsByPersonalInPeriod(personalId: Long, from: Long, to: Long) = read(FactorListQuery(personalId, from, to, 1)) as List<FactorItem>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorsByRange(from: Long, to: Long, type: Int) =
        query(3, "$VIEW WHERE factor.date_fact BETWEEN ? AND ? AND factor.type_fact = ?", from, to, type) as List<FactorItem>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorsByPeriod(from: Long, to: Long, type: Int) =
        query(3, "$VIEW WHERE factor.date_sabt BETWEEN ? AND ? AND factor.type_fact = ?", from, to, type) as List<FactorItem>

    override suspend fun countFactors(from: Long, to: Long, type: Int) =
        query(2, "SELECT COUNT(id) FROM factor WHERE date_fact BETWEEN ? AND ? AND type_fact = ?", from, to, type) as Int

    override suspend fun insertFactor(factor: FactorRecord) = insert(factor)

    override suspend fun deleteFactor(id: Long) = exec("DELETE FROM factor WHERE id = ?", id)

    override suspend fun updateFactorStatus(timeCreate: Long, status: Long, time: Long) =
        exec("UPDATE factor SET status_fact = ?, date_sabt = ? WHERE date_sabt = ?", status, time, timeCreate)

    override suspend fun insertDetail(detail: SupportSQLiteQuery) {
        rows(detail.sql) { }
    }

    override suspend fun getFactor(id: Long) = read(DbQueryTask(19, id)) as FactorRecord?

    override suspend fun maxSerialNum() = rows("SELECT MAX(serial_num) AS m FROM factor") { it.longOrNull("m") }.firstOrNull()

    override suspend fun deleteDetailsByFactor(factorId: Long) {
        write(FactorQueryTask(18, factorId))
    }

    private companion object {
        const val VIEW = "SELECT factor.*, factor.id AS id_factor, topic.str_topic, visitor.name_visitor, personal.name_personal" +
            " FROM factor LEFT JOIN topic ON factor.id_topic = topic.id LEFT JOIN visitor ON factor.id_visitor = visitor.id" +
            " LEFT JOIN personal ON factor.id_personal = personal.id"
    }
}
