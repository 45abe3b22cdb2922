/*
 * Answers the invoice data interface over a Room database by handing SQL text or numbered query
 * tasks to the inherited read, query, rows, exec, insert and write helpers. The list queries share
 * one select that left-joins each factor row to its topic, visitor and person names, so a row with
 * no match still appears, with null names. Counts and sums come back as one value or one summary
 * row. The two report methods share one grouping helper that differs only in the table it joins.
 */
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

    /**
     * The raw SQL and an Edge over the query's arguments go to a RecordQuery with 3, the same
     * value the SQL list queries pass to query.
     */
    override suspend fun queryFactors(query: SupportSQLiteQuery) = read(RecordQuery(query.sql, Edge(query), 3))

    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorDetails(factorId: Long) = read(DbQueryTask(18, factorId)) as List<FactorDetail>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorsByPersonal(personalId: Long) = read(DbQueryTask(21, personalId)) as List<FactorItem>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorsByPersonalInPeriod(personalId: Long, from: Long, to: Long) = read(FactorListQuery(personalId, from, to, 1)) as List<FactorItem>

    /**
     * Filters on date_fact, the invoice's own date, where getFactorsByPeriod below filters on
     * date_sabt.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorsByRange(from: Long, to: Long, type: Int) =
        query(3, "$VIEW WHERE factor.date_fact BETWEEN ? AND ? AND factor.type_fact = ?", from, to, type) as List<FactorItem>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorsByPeriod(from: Long, to: Long, type: Int) =
        query(3, "$VIEW WHERE factor.date_sabt BETWEEN ? AND ? AND factor.type_fact = ?", from, to, type) as List<FactorItem>

    /**
     * Counts by date_fact, as getFactorsByRange filters, not by date_sabt.
     */
    override suspend fun countFactors(from: Long, to: Long, type: Int) =
        query(2, "SELECT COUNT(id) FROM factor WHERE date_fact BETWEEN ? AND ? AND type_fact = ?", from, to, type) as Int

    /**
     * sale picks type 1, otherwise type 0. SUM over no rows is NULL, so the total reads 0.0 then;
     * an aggregate with no GROUP BY yields exactly one row, so first() has a row to take. Example:
     * no invoices in the range gives SumAndCount(0.0, 0).
     */
    override suspend fun countFactors(from: Long, to: Long, sale: Boolean) =
        rows("SELECT SUM(total), COUNT(id) FROM factor WHERE date_fact BETWEEN ? AND ? AND type_fact = ?", from, to, if (sale) 1 else 0) { s ->
            SumAndCount(if (s.isNull(0)) 0.0 else s.getDouble(0), s.getLong(1).toInt())
        }.first()

    override suspend fun insertFactor(factor: FactorRecord) = insert(factor)

    override suspend fun deleteFactor(id: Long) = exec("DELETE FROM factor WHERE id = ?", id)

    /**
     * Rows are found by their current date_sabt and that same column is set to time. After one
     * call, a second call with the same timeCreate matches nothing unless time equalled
     * timeCreate.
     */
    override suspend fun updateFactorStatus(timeCreate: Long, status: Long, time: Long) =
        exec("UPDATE factor SET status_fact = ?, date_sabt = ? WHERE date_sabt = ?", status, time, timeCreate)

    /**
     * The statement is prepared on the connection that read hands over, bound from the query's
     * arguments, then stepped until step returns false. use closes it even if a step throws.
     */
    override suspend fun insertDetail(detail: SupportSQLiteQuery) {
        read { connection ->
            (connection as TransactionStatementFactory).prepare(detail.sql).use { statement ->
                Edge(detail).bind(statement)
                // The loop body is empty on purpose: stepping runs the statement, and there are no
                // rows to read.
                while (statement.step()) { }
            }
        }
    }

    override suspend fun getFactor(id: Long) = read(DbQueryTask(19, id)) as FactorRecord?

    override suspend fun maxSerialNum() = rows("SELECT MAX(serial_num) AS m FROM factor") { it.longOrNull("m") }.firstOrNull()

    /**
     * This goes through write, not read, unlike the other numbered tasks in this class.
     */
    override suspend fun deleteDetailsByFactor(factorId: Long) {
        write(FactorQueryTask(18, factorId))
    }

    /**
     * Groups by the topic table. listTopicReport below runs the same helper over the person table.
     */
    override suspend fun listTopicReportOnline(from: Long, to: Long, type: Int) = groupedTotals("topic", "str_topic", "id_topic", from, to, type)

    override suspend fun listTopicReport(from: Long, to: Long, type: Int) = groupedTotals("personal", "name_personal", "id_personal", from, to, type)

    /**
     * Rows of factor of the type dated in the range, grouped by the [table] row they name: its [name], how many and
     * their total, largest total first (a row naming none falls in one group with no name).
     */
    private fun groupedTotals(table: String, name: String, key: String, from: Long, to: Long, type: Int) = rows(
        "SELECT $table.$name AS name_object, COUNT(*) AS count_mored, SUM(factor.total) AS sum_total, $table.id AS id_object" +
            " FROM factor LEFT JOIN $table ON factor.$key = $table.id" +
            " WHERE (factor.date_fact BETWEEN ? AND ?) AND (factor.type_fact = ?) GROUP BY $table.id ORDER BY sum_total DESC",
        from, to, type) { s ->
        val count = s.getLong(1).toInt()
        // id_object is column 3 and sum_total column 2. The count is passed in and then set again
        // on the object. A group whose name is NULL gets a null note.
        RowData(s.getLong(3), count, s.getDouble(2)).apply {
            this.count = count
            note = if (s.isNull(0)) null else s.getText(0)
        }
    }

    private companion object {
        /**
         * Shared by getAllFactors and the range and period lists. The extra id_factor column
         * repeats factor.id under a second name.
         */
        const val VIEW = "SELECT factor.*, factor.id AS id_factor, topic.str_topic, visitor.name_visitor, personal.name_personal" +
            " FROM factor LEFT JOIN topic ON factor.id_topic = topic.id LEFT JOIN visitor ON factor.id_visitor = visitor.id" +
            " LEFT JOIN personal ON factor.id_personal = personal.id"
    }
}
