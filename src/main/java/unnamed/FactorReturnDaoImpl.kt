/*
 * Answers the return invoice data interface over a Room database through the inherited query,
 * read, exec, int, insert and write helpers. Every list built here starts from one select that
 * left-joins factor_return to the topic, visitor and person names, so a return with no match still
 * appears, with null names. Lookups by id, lists by person and line lists go through numbered
 * query tasks. The two report methods share a grouping helper that differs only in the table it
 * joins.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.lorvanex.factor.DaoFactorReturn
import com.lorvanex.factor.FactorReturnDetail
import com.lorvanex.factor.FactorReturnItem

/** The return invoice queries: one by id, lists by person, date and type, counts, and status changes. */
class FactorReturnDaoImpl(db: RoomDatabase) : RoomDao(db), DaoFactorReturn {
    /**
     * Puts VIEW before the given clause and passes 1 to query, the same value queryReturns passes
     * to RecordQuery.
     */
    @Suppress("UNCHECKED_CAST")
    private fun list(where: String, vararg args: Any?) = query(1, "$VIEW $where", *args) as List<FactorReturnItem>

    override suspend fun getAllReturns() = list("ORDER BY factor_return.date_fact DESC")

    override suspend fun insertReturnDetail(detail: FactorRecord) = insert(detail)

    override suspend fun getReturnById(id: Long) = read(DbQueryTask(16, id)) as FactorReturnItem?

    override suspend fun deleteReturn(id: Long) = exec("DELETE FROM factor_return WHERE id = ?", id)

    /**
     * Filters on date_fact; getReturnsByPeriod below filters on date_sabt.
     */
    override suspend fun getReturnsByRange(from: Long, to: Long, type: Int) =
        list("WHERE factor_return.date_fact BETWEEN ? AND ? AND factor_return.type_fact = ?", from, to, type)

    override suspend fun getReturnsByPeriod(from: Long, to: Long, type: Int) =
        list("WHERE factor_return.date_sabt BETWEEN ? AND ? AND factor_return.type_fact = ?", from, to, type)

    /**
     * A null from the int helper reads as 0, so the caller gets a plain count.
     */
    override suspend fun countReturns(from: Long, to: Long, type: Int) =
        int("SELECT COUNT(id) FROM factor_return WHERE date_fact BETWEEN ? AND ? AND type_fact = ?", from, to, type) ?: 0

    /**
     * Matches on the current date_sabt and overwrites it, so a repeat call with the same
     * timeCreate finds nothing once the first one has run, unless time equals timeCreate.
     */
    override suspend fun updateReturnStatus(timeCreate: Long, status: Long, time: Long) =
        exec("UPDATE factor_return SET status_fact = ?, date_sabt = ? WHERE date_sabt = ?", status, time, timeCreate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun getReturnDetails(returnId: Long) = read(DbQueryTask(14, returnId)) as List<FactorReturnDetail>

    /**
     * The person lists are cast to FactorRecord2, while the other lists here are cast to
     * FactorReturnItem.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getReturnsByPersonal(personalId: Long) = read(DbQueryTask(17, personalId)) as List<FactorRecord2>

    /**
     * Passes 0 as the last FactorListQuery argument, where the invoice DAO passes 1.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getReturnsByPersonalInPeriod(personalId: Long, from: Long, to: Long) = read(FactorListQuery(personalId, from, to, 0)) as List<FactorRecord2>

    /**
     * Runs through write, unlike the numbered lookups, which go through read.
     */
    override suspend fun deleteReturnDetails(returnId: Long) {
        write(FactorQueryTask(15, returnId))
    }

    override suspend fun loadReturn(id: Long) = read(DbQueryTask(15, id)) as FactorReturnDetail?

    @Suppress("UNCHECKED_CAST")
    override suspend fun queryReturns(query: SupportSQLiteQuery) = read(RecordQuery(query.sql, Edge(query), 1)) as List<FactorReturnItem>

    override suspend fun listReturnTopicReportOnline(from: Long, to: Long, type: Int) = groupedTotals("topic", "str_topic", "id_topic", from, to, type)

    /**
     * Groups by the person table; listReturnTopicReportOnline runs the same helper over topic.
     */
    override suspend fun listReturnTopicReport(from: Long, to: Long, type: Int) = groupedTotals("personal", "name_personal", "id_personal", from, to, type)

    /**
     * Rows of factor_return of the type dated in the range, grouped by the [table] row they name: its [name], how many and
     * their total, largest total first (a row naming none falls in one group with no name).
     */
    private fun groupedTotals(table: String, name: String, key: String, from: Long, to: Long, type: Int) = rows(
        "SELECT $table.$name AS name_object, COUNT(*) AS count_mored, SUM(factor_return.total) AS sum_total, $table.id AS id_object" +
            " FROM factor_return LEFT JOIN $table ON factor_return.$key = $table.id" +
            " WHERE (factor_return.date_fact BETWEEN ? AND ?) AND (factor_return.type_fact = ?) GROUP BY $table.id ORDER BY sum_total DESC",
        from, to, type) { s ->
        val count = s.getLong(1).toInt()
        // Columns 3 and 2 are id_object and sum_total. A group with a NULL name gets a null note.
        RowData(s.getLong(3), count, s.getDouble(2)).apply {
            this.count = count
            note = if (s.isNull(0)) null else s.getText(0)
        }
    }

    private companion object {
        /**
         * Repeats factor_return.id under the extra name id_factor_return beside the columns of
         * factor_return.*.
         */
        const val VIEW = "SELECT factor_return.*, factor_return.id AS id_factor_return, topic.str_topic, visitor.name_visitor," +
            " personal.name_personal FROM factor_return LEFT JOIN topic ON factor_return.id_topic = topic.id" +
            " LEFT JOIN visitor ON factor_return.id_visitor = visitor.id LEFT JOIN personal ON factor_return.id_personal = personal.id"
    }
}
