package com.lorvanex.factor

import unnamed.AlarmExecutor
import androidx.sqlite.db.SupportSQLiteQuery
import unnamed.FactorRecord

/**
 * Mirrors DaoFactor for returns. Range, period and count lookups take from, to, type in the same
 * order.
 */
interface DaoFactorReturn : AlarmExecutor {

    suspend fun getAllReturns(): List<FactorReturnItem>

    suspend fun insertReturnDetail(detail: FactorRecord): Long

    suspend fun getReturnById(id: Long): FactorReturnItem?

    /** [getReturnById] under the name the invoice PDF jobs call. */
    suspend fun getFactorReturnById(id: Long): FactorReturnItem? = getReturnById(id)

    suspend fun deleteReturn(id: Long): Int

    suspend fun getReturnsByRange(from: Long, to: Long, type: Int): List<FactorReturnItem>

    suspend fun getReturnsByPeriod(from: Long, to: Long, type: Int): List<FactorReturnItem>

    suspend fun countReturns(from: Long, to: Long, type: Int): Int

    /**
     * Keyed by timeCreate, like DaoFactor.updateFactorStatus.
     */
    suspend fun updateReturnStatus(timeCreate: Long, status: Long, time: Long): Int

    suspend fun getReturnDetails(returnId: Long): List<FactorReturnDetail>

    /** A person's return invoices with names (all dates, or date_fact within from..to). */
    suspend fun getReturnsByPersonal(personalId: Long): List<unnamed.FactorRecord2>

    suspend fun getReturnsByPersonalInPeriod(personalId: Long, from: Long, to: Long): List<unnamed.FactorRecord2>

    /**
     * Returns nothing, unlike deleteReturn, which returns an Int.
     */
    suspend fun deleteReturnDetails(returnId: Long)

    /** The factor_return row of that id, without the joined names. */
    suspend fun loadReturn(id: Long): FactorReturnDetail?

    /** Returns as a raw joined SELECT lists them (the columns of the return list). */
    suspend fun queryReturns(query: SupportSQLiteQuery): List<FactorReturnItem>

    /** The topic report's rows (getListRepTopicRep: by topic when asked for the local grouping, else by person). */
    suspend fun getLocalReportList(from: Long, to: Long, type: Int): List<unnamed.RowData> = listReturnTopicReportOnline(from, to, type)
    suspend fun getReportList(from: Long, to: Long, type: Int): List<unnamed.RowData> = listReturnTopicReport(from, to, type)

    /** The returns of a type in the date range grouped by topic, largest sum first: the topic report's rows. */
    suspend fun listReturnTopicReportOnline(from: Long, to: Long, type: Int): List<unnamed.RowData>

    /** The same returns grouped by person: the persons report's rows. */
    suspend fun listReturnTopicReport(from: Long, to: Long, type: Int): List<unnamed.RowData>

    /** A return invoice by id, as the return load task reads it. */
    suspend fun getFactorReturn(id: Long): FactorReturnItem? = getReturnById(id)
}
