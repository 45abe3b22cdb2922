package com.lorvanex.ghest

import unnamed.AlarmExecutor
import unnamed.AlarmItem

/**
 * Delete and count take both ghest and owner ids; results come back untyped.
 */
interface DaoRizGhest : AlarmExecutor {
    suspend fun deleteRizGhest(ghestId: Long, ownerId: Long): Any?

    suspend fun loadRizGhest(ghestId: Long): Any?

    /** The instalment rows of one plan. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPaymentsByGhestId(ghestId: Long): List<AlarmItem> = loadRizGhest(ghestId) as List<AlarmItem>

    /** The instalments falling due (or extended to a date) in [from, to] (deleteRizGhest's query). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPaymentsBetween(from: Long, to: Long): List<AlarmItem> = deleteRizGhest(from, to) as List<AlarmItem>

    /** The same rows under the name the instalment screen's load reads (RecordsLoadCoroutine). */
    suspend fun getListByGhestId(ghestId: Long): List<AlarmItem> = getPaymentsByGhestId(ghestId)

    /** The total and count of the instalments due in solar month [month] of [year] (the month card's counts). */
    suspend fun sumAndCountPayments(year: Int, month: Int): unnamed.SumAndCount {
        val dates = unnamed.DateRepository()
        val rows = loadPaymentsBetween(dates.monthStart(year, month), dates.monthEnd(year, month))
        return unnamed.SumAndCount(rows.sumOf { it.amountGhest }, rows.size)
    }

    /** One instalment by id (findRizGhestById's query), and its row written back, for an extension of its date. */
    suspend fun getAlarmItem(id: Long): AlarmItem? = findRizGhestById(id) as AlarmItem?
    suspend fun saveAlarmItem(item: AlarmItem) = update(item)

    /** Instalment [id] paid on [date]; 0 marks it not paid. */
    suspend fun setPaidDate(id: Long, date: Long)

    /** The same rows under the name the old-backup repair reads. */
    suspend fun getByGhestId(ghestId: Long): List<AlarmItem> = getPaymentsByGhestId(ghestId)

    suspend fun findRizGhestById(ghestId: Long): Any?

    suspend fun countRizGhest(ownerId: Long, ghestId: Long): Any?

    suspend fun updateRizGhestFlag(ghestId: Long): Any?

    /** An instalment by id, with its position among its plan's instalments. */
    suspend fun getGhest(id: Long): unnamed.AlarmItem? {
        val item = findRizGhestById(id) as unnamed.AlarmItem? ?: return null
        item.number = getByGhestId(item.idGhest).indexOfFirst { it.id == item.id } + 1
        return item
    }
}
