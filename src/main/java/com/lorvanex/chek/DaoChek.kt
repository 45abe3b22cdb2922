package com.lorvanex.chek

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import unnamed.CheckRecord
import unnamed.ChekInfo
import unnamed.AlarmExecutor
import unnamed.Chek
import unnamed.SumAndCount

@Dao
interface DaoChek : AlarmExecutor {
    /**
     * Returns the row id of the inserted check.
     */
    @Insert
    suspend fun insertChek(Chek: Chek): Long

    /**
     * All checks in the half-open day window [date, date + 86,400,000).
     */
    @Query("SELECT * FROM Chek WHERE createTime >= :date AND createTime < (:date + 86400000)")
    suspend fun getChekByDate(date: Long): List<Chek>

    /**
     * Counts only rows with a negative amount in that day window.
     */
    @Query("SELECT COUNT(*) FROM Chek WHERE createTime >= :date AND createTime < (:date + 86400000) AND amount < 0")
    suspend fun countChekByDate(date: Long): Int

    /**
     * Removes every check created within that day.
     */
    @Query("DELETE FROM Chek WHERE createTime >= :date AND createTime < (:date + 86400000)")
    suspend fun deleteChek(date: Long)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM Chek WHERE id = :chekId")
    suspend fun getChekById(chekId: Long): Chek?

    @Query("UPDATE Chek SET amount = -99, takhsis = -99, status1 = 0 WHERE id = :chekId")
    suspend fun removeChek(chekId: Long)

    /**
     * Returns 0 when no row has this id.
     */
    @Query("SELECT COUNT(*) FROM Chek WHERE id = :chekId")
    suspend fun getChekCount(chekId: Long): Int

    /**
     * Sums the amounts of the cheques due (date_sar_resid) in [start, end).
     */
    @Query("SELECT SUM(amount) FROM Chek WHERE date_sar_resid >= :start AND date_sar_resid < :end")
    suspend fun getChekSumBetween(start: Long, end: Long): Int

    /**
     * Narrows the sum to checks whose adadBank belongs to a bank of the given type.
     */
    @Query("SELECT SUM(amount) FROM Chek " +
            "WHERE date_sar_resid >= :start AND date_sar_resid < :end " +
            "AND adadBank IN (SELECT bankAdad FROM Bank WHERE type = :type)")
    suspend fun getChekSumByType(start: Long, end: Long, type: Int): Int

    /**
     * Counts the cheques due in [start, end).
     */
    @Query("SELECT COUNT(amount) FROM Chek WHERE date_sar_resid >= :start AND date_sar_resid < :end")
    suspend fun getChekCountBetween(start: Long, end: Long): Int

    /**
     * Newest id first.
     */
    @Query("SELECT * FROM Chek WHERE date_sar_resid >= :start AND date_sar_resid < :end ORDER BY id DESC")
    suspend fun getChekListBetween(start: Long, end: Long): List<Chek>

    /**
     * Sets status2 on every check in [start, end).
     */
    @Query("UPDATE Chek SET status2 = 1 WHERE createTime >= :start AND createTime < :end")
    suspend fun updateChekBetween(start: Long, end: Long)

    /**
     * No upper bound: everything from day onward. Nullable because SUM over no rows is NULL.
     */
    @Query("SELECT SUM(amount) FROM Chek WHERE date_sar_resid >= :day")
    suspend fun getChekSumForDay(day: Long): Int?

    @Query("SELECT * FROM Chek WHERE amountForTime < 0 AND createTime BETWEEN :start AND :end ORDER BY createTime")
    suspend fun getChekForId(start: Long, end: Long): List<Chek>?

    @Query("SELECT SUM(amountForTime) FROM Chek WHERE amountForTime < 0 AND status1 = :flagged AND createTime >= :start AND createTime < :end")
    suspend fun getChekFlaggedBetween(start: Long, end: Long, flagged: Boolean): Int

    /**
     * Room binds the Boolean flag as 0 or 1 against status1.
     */
    @Query("SELECT COUNT(amountForTime) FROM Chek WHERE amountForTime < 0 AND status1 = :flagged AND createTime >= :start AND createTime < :end")
    suspend fun countChekFlagged(start: Long, end: Long, flagged: Boolean): Int

    @Query("SELECT * FROM Chek WHERE status1 = :flagged AND createTime >= :start AND createTime < :end")
    suspend fun getChekListFlagged(start: Long, end: Long, flagged: Boolean): List<Chek>

    @Query("SELECT * FROM Chek WHERE status = :status AND createTime >= :start AND createTime < :end")
    suspend fun getChekListByStatus(start: Long, end: Long, status: Boolean): List<Chek>

    /**
     * Latest createTime first.
     */
    @Query("SELECT * FROM Chek WHERE amountForTime < 0 AND createTime >= :start AND createTime < :end ORDER By createTime DESC")
    suspend fun getChekOfDay(start: Long, end: Long): List<Chek>

    /**
     * Both ends inclusive here, unlike the half-open ranges above.
     */
    @Query("DELETE FROM Chek WHERE createTime >= :start AND createTime <= :end")
    suspend fun deleteChekRange(start: Long, end: Long)

    /**
     * Copies amount into amountForTime over the inclusive range.
     */
    @Query("UPDATE Chek SET amountForTime = amount WHERE  createTime >= :start AND createTime <= :end")
    suspend fun updateChekRange(start: Long, end: Long)

    /**
     * Zeroes amountForTime over the inclusive range.
     */
    @Query("UPDATE Chek SET amountForTime = 0 WHERE  createTime >= :start AND createTime <= :end")
    suspend fun clearChekRange(start: Long, end: Long)

    @Query("SELECT * FROM Chek")
    suspend fun getAllChek(): List<Chek>

    /**
     * Inclusive at time; together with the "before" queries, each row falls on exactly one side.
     */
    @Query("SELECT * FROM Chek WHERE createTime >= :time")
    suspend fun getChekListAfter(time: Long): List<Chek>

    @Query("SELECT * FROM Chek WHERE createTime < :time")
    suspend fun getChekListBefore(time: Long): List<Chek>

    @Query("SELECT COUNT(*) FROM Chek WHERE createTime >= :time")
    suspend fun getChekCountAfter(time: Long): Int

    @Query("SELECT COUNT(*) FROM Chek WHERE createTime < :time")
    suspend fun getChekCountBefore(time: Long): Int

    /**
     * Nullable because SUM over no matching rows is NULL.
     */
    @Query("SELECT SUM(amountForTime) FROM Chek WHERE amountForTime < 0 AND createTime < :time")
    suspend fun getChekSumBefore(time: Long): Int?

    @Query("SELECT COUNT(*) FROM Chek")
    suspend fun getAllChekCount(): Int

    /**
     * Sums only negative amountForTime across the whole table; null when none match.
     */
    @Query("SELECT SUM(amountForTime) FROM Chek WHERE amountForTime < 0")
    suspend fun getAllChekSum(): Int?

    /** Every cheque with the names of its person, payee, bank and topic. */
    @Query(ChekInfo.SELECT)
    suspend fun getAllChekInfo(): List<CheckRecord>

    /** Every cheque with its names, for the archive export. */
    suspend fun loadAll(): List<CheckRecord> = getAllChekInfo()

    /** The cheque of this id with its names; empty when none has it. */
    @Query(ChekInfo.SELECT + " WHERE chek.id = :id")
    suspend fun getChekInfoById(id: Long): List<CheckRecord>

    /** Cheques whose due date falls in [start, end], both ends inclusive. */
    @Query(ChekInfo.SELECT + " WHERE chek.date_sar_resid >= :start AND chek.date_sar_resid <= :end")
    suspend fun getChekByDateRange(start: Long, end: Long): List<CheckRecord>

    /** The same range, only the own cheques (isMyChek) or only the customers'. */
    @Query(ChekInfo.SELECT + " WHERE chek.date_sar_resid >= :start AND chek.date_sar_resid <= :end AND chek.is_my_chek = :isMyChek")
    suspend fun getChekInRangeByOwner(start: Long, end: Long, isMyChek: Boolean): List<CheckRecord>

    /** Cheques of the row whose id_user is [idUser]. */
    @Query(ChekInfo.SELECT + " WHERE chek.id_user = :idUser")
    suspend fun getChekListByIdUser(idUser: Long): List<CheckRecord>

    /** The customers' cheques that are not spent (no payee, no purchase factor): those a payment can spend. */
    @Query(ChekInfo.SELECT + " WHERE chek.is_my_chek = 0 AND (chek.id_spend_to IS NULL OR chek.id_spend_to = 0) AND (chek.id_factor_kharid IS NULL OR chek.id_factor_kharid = 0)")
    suspend fun getChekListNotSpent(): List<CheckRecord>

    /** The cheques of person [idPersonal] that are not spent (no payee, no purchase factor). */
    @Query(ChekInfo.SELECT + " WHERE chek.id_personal = :idPersonal AND (chek.id_spend_to IS NULL OR chek.id_spend_to = 0) AND (chek.id_factor_kharid IS NULL OR chek.id_factor_kharid = 0)")
    suspend fun getChekListNotSpentOfPerson(idPersonal: Long): List<CheckRecord>

    /** Cheques linked to the factor as its purchase or its sale factor. */
    @Query(ChekInfo.SELECT + " WHERE chek.id_factor_kharid = :idFactor OR chek.id_factor_forosh = :idFactor")
    suspend fun getChekInfoForFactor(idFactor: Long): List<CheckRecord>

    @Query("SELECT * FROM chek WHERE id_factor_kharid = :idFactor")
    suspend fun getChekForFactorKharid(idFactor: Long): List<Chek>

    @Query("SELECT * FROM chek WHERE id_factor_forosh = :idFactor")
    suspend fun getChekForFactor(idFactor: Long): List<Chek>

    /** Rows of a whole statement whose columns carry ChekInfo.SELECT's aliases. */
    @RawQuery
    suspend fun getChekByFilter(query: SupportSQLiteQuery): List<CheckRecord>

    /** Inserts a new cheque (no localId) and sets its localId, or replaces the stored row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveChek(chek: Chek): Long

    /** Own (isMyChek) or customers' cheques due in [start, end]: their total and count. */
    @Query("SELECT SUM(amount) as sum_amount ,COUNT(id) as count_amount FROM chek WHERE (is_my_chek=:isMyChek) AND (chek.date_sar_resid BETWEEN :start AND :end)")
    suspend fun sumChekInRange(start: Long, end: Long, isMyChek: Boolean): SumAndCount

    /** Customers' cheques due in [start, end]: their total and count (a cash report's received side). */
    suspend fun countChekBetween(start: Long, end: Long): SumAndCount = sumChekInRange(start, end, false)

    /** Own cheques due in [start, end]: their total and count (a cash report's paid side). */
    /** The cheques due in solar month [month] of [year]: total and count (as getChekSumOfRange sums a range). */
    suspend fun sumAndCountByMonth(year: Int, month: Int): unnamed.SumAndCount {
        val dates = unnamed.DateRepository()
        return getChekSumOfRange(dates.monthStart(year, month), dates.monthEnd(year, month))
    }

    suspend fun getChekSumOfRange(start: Long, end: Long): SumAndCount = sumChekInRange(start, end, true)

    /** Own cheques received or spent in [start, end]. */
    @Query("SELECT COUNT(*) as count_amount , SUM(amount) as sum_amount from chek WHERE ((chek.date_daryaft BETWEEN :start AND :end)" +
            " OR (chek.date_spend BETWEEN :start AND :end)) AND (chek.is_my_chek=1)")
    suspend fun sumChekChunk(start: Long, end: Long): SumAndCount

    /** Customers' cheques spent (passed on) in [start, end]. */
    @Query("SELECT COUNT(*) as count_amount , SUM(amount) as sum_amount from chek WHERE (chek.date_spend BETWEEN :start AND :end) AND (chek.is_my_chek=0)")
    suspend fun sumChekFinal(start: Long, end: Long): SumAndCount

    /** Own (isMyChek) or customers' cheques received (date_daryaft) in [start, end]: the cheque report's received card. */
    @Query("SELECT SUM(amount) as sum_amount, COUNT(id) as count_amount FROM chek WHERE (is_my_chek=:isMyChek) AND (date_daryaft BETWEEN :start AND :end)")
    suspend fun sumChekReceived(start: Long, end: Long, isMyChek: Boolean): SumAndCount

    /** Own or customers' cheques whose status became [status] (2 passed, 4 returned) in [start, end]. */
    @Query("SELECT SUM(amount) as sum_amount, COUNT(id) as count_amount FROM chek WHERE (is_my_chek=:isMyChek) AND (status_chek=:status) AND (date_change_status BETWEEN :start AND :end)")
    suspend fun sumChekByStatusChange(start: Long, end: Long, isMyChek: Boolean, status: Int): SumAndCount

    /** Own or customers' cheques spent (status 3, or given for a purchase or to a person) in [start, end]. */
    @Query("SELECT SUM(amount) as sum_amount, COUNT(id) as count_amount FROM chek WHERE (is_my_chek=:isMyChek) AND ((status_chek=3) OR (id_factor_kharid>0) OR (id_spend_to>0)) AND (date_spend BETWEEN :start AND :end)")
    suspend fun sumChekSpent(start: Long, end: Long, isMyChek: Boolean): SumAndCount

    /** Customers' cheques due in [start, end] and before [now] with no status and not spent: the unidentified card. */
    @Query("SELECT SUM(amount) as sum_amount, COUNT(id) as count_amount FROM chek WHERE ((status_chek=0) OR (status_chek IS NULL)) AND (is_my_chek=0) AND (date_sar_resid < :now) AND ((id_factor_kharid=0 OR id_factor_kharid IS NULL) AND (id_spend_to=0 OR id_spend_to IS NULL)) AND (date_sar_resid BETWEEN :start AND :end)")
    suspend fun sumChekUnidentified(start: Long, end: Long, now: Long): SumAndCount

    /** Cheques not yet due at [now]: the waiting card. */
    @Query("SELECT SUM(amount) as sum_amount, COUNT(id) as count_amount FROM chek WHERE date_sar_resid > :now")
    suspend fun sumChekWaiting(now: Long): SumAndCount

    /** The cheques of the date range (received date) grouped by topic, largest sum first: the topic report's rows. */
    suspend fun getChekReportList(start: Long, end: Long, isMine: Boolean): List<unnamed.RowData>

    /** The same cheques grouped by person: the persons report's rows. */
    suspend fun getChekPersonReportList(start: Long, end: Long, isMine: Boolean): List<unnamed.RowData>
}
