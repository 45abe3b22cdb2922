/*
 * Implements DaoChek on RoomDao by running hand-written SQL and mapping every result row in this
 * class. The chek mapper builds a Chek from bare table columns. The info mapper builds a
 * CheckRecord from ChekInfo.SELECT, whose rows carry the name columns it reads, and callers append
 * only their WHERE clause. Counts and sums go through int, and most default a null result to 0.
 * The sum helper returns a SumAndCount, and three report methods hand a query object to read and
 * cast what comes back.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.lorvanex.chek.DaoChek

/** The cheque queries of DaoChek, each running the SQL that its declaration gives. */
class ChekDaoImpl(db: RoomDatabase) : RoomDao(db), DaoChek {
    /**
     * An empty result gives an empty list, which the single-row lookups turn into null through
     * firstOrNull.
     */
    private fun list(sql: String, vararg args: Any?) = rows(sql, *args) { chek(it) }

    /**
     * Columns are read by name, so their order in the SQL does not matter. Flags become true for
     * any non-zero value. The row id is not a constructor argument; it is copied into localId
     * after construction.
     */
    private fun chek(s: SqlStatement) = Chek(s.longOrNull("id_user"), s.long("code_arz"), s.long("id_personal"), s.longOrNull("id_topic"),
        s.text("str_des"), s.longOrNull("id_bank"), s.longOrNull("id_spend_to"), s.longOrNull("id_factor_kharid"),
        s.longOrNull("id_factor_forosh"), s.long("date_sar_resid"), s.long("date_daryaft"), s.longOrNull("date_spend"),
        s.long("date_sabt_chek"), s.longOrNull("date_sabt_spend"), s.longOrNull("date_change_status"), s.double("amount"),
        s.text("name_own_chek"), s.text("shomre_sayady"), s.text("branch"), s.text("chek_num"), s.text("account_num"), s.text("tel"),
        s.long("is_my_chek") != 0L, s.longOrNull("status_chek")?.toInt(), s.long("is_active_not_close") != 0L).also { it.localId = s.longOrNull("id") }

    /**
     * The parameter is named Chek like its type, so inside this method the name refers to the
     * argument.
     */
    override suspend fun insertChek(Chek: Chek) = insert(Chek)

    /**
     * Covers one day from date. 86400000 ms is 24 hours, so date = 0 matches createTime 0 through
     * 86399999. The same value is bound twice, once per placeholder.
     */
    override suspend fun getChekByDate(date: Long) = list("SELECT * FROM Chek WHERE createTime >= ? AND createTime < (? + 86400000)", date, date)

    /**
     * Counts only rows with a negative amount in that day's window.
     */
    override suspend fun countChekByDate(date: Long) =
        int("SELECT COUNT(*) FROM Chek WHERE createTime >= ? AND createTime < (? + 86400000) AND amount < 0", date, date) ?: 0

    override suspend fun deleteChek(date: Long) {
        exec("DELETE FROM Chek WHERE createTime >= ? AND createTime < (? + 86400000)", date, date)
    }

    override suspend fun getChekById(chekId: Long) = list("SELECT * FROM Chek WHERE id = ?", chekId).firstOrNull()

    override suspend fun removeChek(chekId: Long) {
        // Marks rather than deletes. The row keeps its id, amount and takhsis become -99, and
        // status1 becomes 0, so the amount < 0 filter in countChekByDate still counts it.
        exec("UPDATE Chek SET amount = -99, takhsis = -99, status1 = 0 WHERE id = ?", chekId)
    }

    override suspend fun getChekCount(chekId: Long) = int("SELECT COUNT(*) FROM Chek WHERE id = ?", chekId) ?: 0

    /**
     * The range is half-open: start is included and end is not. Adjacent ranges such as [0, 100)
     * and [100, 200) never share a cheque.
     */
    override suspend fun getChekSumBetween(start: Long, end: Long) =
        int("SELECT SUM(amount) FROM Chek WHERE date_sar_resid >= ? AND date_sar_resid < ?", start, end) ?: 0

    /**
     * A cheque counts when its adadBank equals the bankAdad of some Bank row whose type matches.
     */
    override suspend fun getChekSumByType(start: Long, end: Long, type: Int) = int("SELECT SUM(amount) FROM Chek " +
        "WHERE date_sar_resid >= ? AND date_sar_resid < ? " +
        "AND adadBank IN (SELECT bankAdad FROM Bank WHERE type = ?)", start, end, type) ?: 0

    /**
     * COUNT(amount) skips rows whose amount is NULL, unlike COUNT(*).
     */
    override suspend fun getChekCountBetween(start: Long, end: Long) =
        int("SELECT COUNT(amount) FROM Chek WHERE date_sar_resid >= ? AND date_sar_resid < ?", start, end) ?: 0

    override suspend fun getChekListBetween(start: Long, end: Long) =
        list("SELECT * FROM Chek WHERE date_sar_resid >= ? AND date_sar_resid < ? ORDER BY id DESC", start, end)

    override suspend fun updateChekBetween(start: Long, end: Long) {
        exec("UPDATE Chek SET status2 = 1 WHERE createTime >= ? AND createTime < ?", start, end)
    }

    /**
     * This query has only a lower bound and no ?: 0, so the caller gets int's nullable result as
     * it is.
     */
    override suspend fun getChekSumForDay(day: Long) = int("SELECT SUM(amount) FROM Chek WHERE date_sar_resid >= ?", day)

    /**
     * BETWEEN includes both ends, unlike the half-open ranges above.
     */
    override suspend fun getChekForId(start: Long, end: Long) =
        list("SELECT * FROM Chek WHERE amountForTime < 0 AND createTime BETWEEN ? AND ? ORDER BY createTime", start, end)

    /**
     * flagged is bound first because status1's placeholder comes first. The argument list must
     * follow the placeholders, not the method's parameter order.
     */
    override suspend fun getChekFlaggedBetween(start: Long, end: Long, flagged: Boolean) = int("SELECT SUM(amountForTime) FROM Chek " +
        "WHERE amountForTime < 0 AND status1 = ? AND createTime >= ? AND createTime < ?", flagged, start, end) ?: 0

    override suspend fun countChekFlagged(start: Long, end: Long, flagged: Boolean) = int("SELECT COUNT(amountForTime) FROM Chek " +
        "WHERE amountForTime < 0 AND status1 = ? AND createTime >= ? AND createTime < ?", flagged, start, end) ?: 0

    override suspend fun getChekListFlagged(start: Long, end: Long, flagged: Boolean) =
        list("SELECT * FROM Chek WHERE status1 = ? AND createTime >= ? AND createTime < ?", flagged, start, end)

    override suspend fun getChekListByStatus(start: Long, end: Long, status: Boolean) =
        list("SELECT * FROM Chek WHERE status = ? AND createTime >= ? AND createTime < ?", status, start, end)

    override suspend fun getChekOfDay(start: Long, end: Long) =
        list("SELECT * FROM Chek WHERE amountForTime < 0 AND createTime >= ? AND createTime < ? ORDER By createTime DESC", start, end)

    /**
     * Both ends are inclusive (<=), so a row whose createTime equals end is removed too.
     */
    override suspend fun deleteChekRange(start: Long, end: Long) {
        exec("DELETE FROM Chek WHERE createTime >= ? AND createTime <= ?", start, end)
    }

    override suspend fun updateChekRange(start: Long, end: Long) {
        // Copies amount into amountForTime over the range, and clearChekRange below resets it to
        // 0. The amountForTime < 0 queries see only rows whose copied value is negative.
        exec("UPDATE Chek SET amountForTime = amount WHERE  createTime >= ? AND createTime <= ?", start, end)
    }

    override suspend fun clearChekRange(start: Long, end: Long) {
        exec("UPDATE Chek SET amountForTime = 0 WHERE  createTime >= ? AND createTime <= ?", start, end)
    }

    override suspend fun getAllChek() = list("SELECT * FROM Chek")

    override suspend fun getChekListAfter(time: Long) = list("SELECT * FROM Chek WHERE createTime >= ?", time)

    override suspend fun getChekListBefore(time: Long) = list("SELECT * FROM Chek WHERE createTime < ?", time)

    override suspend fun getChekCountAfter(time: Long) = int("SELECT COUNT(*) FROM Chek WHERE createTime >= ?", time) ?: 0

    override suspend fun getChekCountBefore(time: Long) = int("SELECT COUNT(*) FROM Chek WHERE createTime < ?", time) ?: 0

    override suspend fun getChekSumBefore(time: Long) = int("SELECT SUM(amountForTime) FROM Chek WHERE amountForTime < 0 AND createTime < ?", time)

    override suspend fun getAllChekCount() = int("SELECT COUNT(*) FROM Chek") ?: 0

    override suspend fun getAllChekSum() = int("SELECT SUM(amountForTime) FROM Chek WHERE amountForTime < 0")

    /**
     * Prepends ChekInfo.SELECT, so each sql argument must begin with a space and a clause such as
     * WHERE. An empty string returns every row.
     */
    private fun info(sql: String, vararg args: Any?) = rows(ChekInfo.SELECT + sql, *args) { info(it) }

    /**
     * Arguments must follow CheckRecord's parameter order. Here name_own_chek comes before amount,
     * which differs from the Chek call above.
     */
    private fun info(s: SqlStatement) = CheckRecord(s.long("id_chek"), s.longOrNull("id_user"), s.long("code_arz"), s.long("id_personal"),
        s.text("name_personal"), s.longOrNull("id_spend_to"), s.text("name_spend_to"), s.longOrNull("id_topic"), s.text("str_topic"),
        s.text("str_des"), s.longOrNull("id_bank"), s.text("name_bank"), s.longOrNull("id_factor_kharid"), s.longOrNull("id_factor_forosh"),
        s.long("date_sar_resid"), s.long("date_daryaft"), s.longOrNull("date_spend"), s.long("date_sabt_chek"), s.longOrNull("date_sabt_spend"),
        s.longOrNull("date_change_status"), s.text("name_own_chek"), s.double("amount"), s.text("branch"), s.text("chek_num"),
        s.text("account_num"), s.text("shomre_sayady"), s.text("tel"), s.long("is_my_chek") != 0L, s.longOrNull("status_chek")?.toInt(),
        s.long("is_active_not_close") != 0L)

    override suspend fun getAllChekInfo() = info("")

    override suspend fun getChekInfoById(id: Long) = info(" WHERE chek.id = ?", id)

    override suspend fun getChekByDateRange(start: Long, end: Long) =
        info(" WHERE chek.date_sar_resid >= ? AND chek.date_sar_resid <= ?", start, end)

    override suspend fun getChekInRangeByOwner(start: Long, end: Long, isMyChek: Boolean) =
        info(" WHERE chek.date_sar_resid >= ? AND chek.date_sar_resid <= ? AND chek.is_my_chek = ?", start, end, isMyChek)

    override suspend fun getChekListByIdUser(idUser: Long) = info(" WHERE chek.id_user = ?", idUser)

    /**
     * "Not spent" means no payee and no purchase invoice, and a NULL or 0 in either id counts as
     * unset. This query also requires is_my_chek = 0, while the per-person variant below does not
     * test is_my_chek.
     */
    override suspend fun getChekListNotSpent() =
        info(" WHERE chek.is_my_chek = 0 AND (chek.id_spend_to IS NULL OR chek.id_spend_to = 0) AND (chek.id_factor_kharid IS NULL OR chek.id_factor_kharid = 0)")

    override suspend fun getChekListNotSpentOfPerson(idPersonal: Long) =
        info(" WHERE chek.id_personal = ? AND (chek.id_spend_to IS NULL OR chek.id_spend_to = 0) AND (chek.id_factor_kharid IS NULL OR chek.id_factor_kharid = 0)", idPersonal)

    override suspend fun getChekInfoForFactor(idFactor: Long) =
        info(" WHERE chek.id_factor_kharid = ? OR chek.id_factor_forosh = ?", idFactor, idFactor)

    override suspend fun getChekForFactorKharid(idFactor: Long) = list("SELECT * FROM chek WHERE id_factor_kharid = ?", idFactor)

    override suspend fun getChekForFactor(idFactor: Long) = list("SELECT * FROM chek WHERE id_factor_forosh = ?", idFactor)

    /**
     * Prepares query.sql, lets Edge bind the query's arguments, and maps every row through info.
     * The query must therefore return the columns info reads. use closes the statement even if
     * mapping throws.
     */
    override suspend fun getChekByFilter(query: SupportSQLiteQuery) = read { connection ->
        (connection as TransactionStatementFactory).prepare(query.sql).use { statement ->
            Edge(query).bind(statement)
            val list = ArrayList<CheckRecord>()
            while (statement.step()) list.add(info(statement))
            list
        }
    } as List<CheckRecord>

    /**
     * Saves by id. A positive localId updates the existing row; a null or non-positive one inserts
     * the row and stores the returned id back. A second save of the same object therefore updates,
     * and the method returns 0 only while localId is null.
     */
    override suspend fun saveChek(chek: Chek): Long {
        if ((chek.localId ?: 0L) > 0L) update(chek) else chek.localId = insert(chek)
        return chek.localId ?: 0L
    }

    /**
     * Mode 1 of ReportQuery2 is cast to SumAndCount, while modes 0 and 2 at the end are cast to
     * row lists. The cast must match the mode passed.
     */
    override suspend fun sumChekInRange(start: Long, end: Long, isMyChek: Boolean) = read(ReportQuery2(start, end, isMyChek, 1)) as SumAndCount

    override suspend fun sumChekChunk(start: Long, end: Long) = read(ReportQuery(5, start, end)) as SumAndCount

    override suspend fun sumChekFinal(start: Long, end: Long) = read(ReportQuery(6, start, end)) as SumAndCount

    /**
     * Column 0 is read as the sum and column 1 as the count, so every query must select them in
     * that order. No row at all yields SumAndCount().
     */
    private fun sum(sql: String, vararg args: Any?) =
        rows(sql, *args) { SumAndCount(it.getDouble(0), it.getLong(1).toInt()) }.firstOrNull() ?: SumAndCount()

    override suspend fun sumChekReceived(start: Long, end: Long, isMyChek: Boolean) = sum(
        "SELECT SUM(amount) as sum_amount, COUNT(id) as count_amount FROM chek WHERE (is_my_chek=?) AND (date_daryaft BETWEEN ? AND ?)",
        isMyChek, start, end)

    /**
     * Placeholders run is_my_chek, status_chek, then the two date bounds, and the argument list
     * follows that order.
     */
    override suspend fun sumChekByStatusChange(start: Long, end: Long, isMyChek: Boolean, status: Int) = sum(
        "SELECT SUM(amount) as sum_amount, COUNT(id) as count_amount FROM chek WHERE (is_my_chek=?) AND (status_chek=?)" +
            " AND (date_change_status BETWEEN ? AND ?)", isMyChek, status, start, end)

    override suspend fun sumChekSpent(start: Long, end: Long, isMyChek: Boolean) = sum(
        "SELECT SUM(amount) as sum_amount, COUNT(id) as count_amount FROM chek WHERE (is_my_chek=?)" +
            " AND ((status_chek=3) OR (id_factor_kharid>0) OR (id_spend_to>0)) AND (date_spend BETWEEN ? AND ?)", isMyChek, start, end)

    /**
     * A cheque counts when its status is 0 or NULL, is_my_chek is 0, and it is linked to neither a
     * purchase invoice nor a payee. Its due date must also fall before now and within start
     * through end.
     */
    override suspend fun sumChekUnidentified(start: Long, end: Long, now: Long) = sum(
        "SELECT SUM(amount) as sum_amount, COUNT(id) as count_amount FROM chek WHERE ((status_chek=0) OR (status_chek IS NULL))" +
            " AND (is_my_chek=0) AND (date_sar_resid < ?) AND ((id_factor_kharid=0 OR id_factor_kharid IS NULL)" +
            " AND (id_spend_to=0 OR id_spend_to IS NULL)) AND (date_sar_resid BETWEEN ? AND ?)", now, start, end)

    override suspend fun sumChekWaiting(now: Long) =
        sum("SELECT SUM(amount) as sum_amount, COUNT(id) as count_amount FROM chek WHERE date_sar_resid > ?", now)

    @Suppress("UNCHECKED_CAST")
    override suspend fun getChekReportList(start: Long, end: Long, isMine: Boolean) = read(ReportQuery2(start, end, isMine, 0)) as List<RowData>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getChekPersonReportList(start: Long, end: Long, isMine: Boolean) = read(ReportQuery2(start, end, isMine, 2)) as List<RowData>
}
