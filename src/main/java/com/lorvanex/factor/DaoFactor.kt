package com.lorvanex.factor

import androidx.sqlite.db.SupportSQLiteQuery
import unnamed.AlarmExecutor
import unnamed.FactorRecord

/**
 * Suspending DAO for factors and their detail rows, also typed as an AlarmExecutor.
 */
interface DaoFactor : AlarmExecutor {

    suspend fun getFactorById(id: Long): FactorItem?

    suspend fun getAllFactors(): List<FactorItem>

    /**
     * Runs a raw query of invoices; returns Any?, so callers must check and cast the result themselves.
     */
    suspend fun queryFactors(query: SupportSQLiteQuery): Any?

    suspend fun getFactorDetails(factorId: Long): List<FactorDetail>

    /** A person's invoices with topic, visitor and person names (all dates, or date_fact within from..to). */
    suspend fun getFactorsByPersonal(personalId: Long): List<FactorItem>

    suspend fun getFactorsByPersonalInPeriod(personalId: Long, from: Long, to: Long): List<FactorItem>


    suspend fun getFactorsByRange(from: Long, to: Long, type: Int): List<com.lorvanex.factor.FactorItem>

    suspend fun getFactorsByPeriod(from: Long, to: Long, type: Int): List<com.lorvanex.factor.FactorItem>

    suspend fun countFactors(from: Long, to: Long, type: Int): Int

    /** The sales ([sale]: type_fact 1) or purchase (type_fact 0) invoices dated in the range: their total and count. */
    suspend fun countFactors(from: Long, to: Long, sale: Boolean): unnamed.SumAndCount

    suspend fun insertFactor(factor: FactorRecord): Long

    /** A new invoice's row; the id it was given. */
    suspend fun insertRecord(record: FactorRecord): Long = insertFactor(record)

    /** An existing invoice's row written again. */
    suspend fun saveRecord(record: FactorRecord) = update(record)


    suspend fun deleteFactor(id: Long): Int

    /**
     * Rows are selected by timeCreate, not by id.
     */
    suspend fun updateFactorStatus(timeCreate: Long, status: Long, time: Long): Int

    /** Runs a raw statement that returns rows (a WAL checkpoint pragma). */
    suspend fun insertDetail(detail: SupportSQLiteQuery)

    suspend fun getFactor(id: Long): FactorRecord?

    suspend fun maxSerialNum(): Long?


    /**
     * Returns Unit, so unlike deleteFactor it reports no count.
     */
    suspend fun deleteDetailsByFactor(factorId: Long): Unit

    /** The sales (type 1) or purchases (type 0) of solar month [month] of [year]: total and count. */
    suspend fun countFactors(year: Int, month: Int, type: Int): unnamed.SumAndCount {
        val dates = unnamed.DateRepository()
        return countFactors(dates.monthStart(year, month), dates.monthEnd(year, month), type == 1)
    }

    /** The topic report's rows (getListRepTopicRep: by topic when asked for the local grouping, else by person). */
    suspend fun getLocalFactorList(from: Long, to: Long, type: Int): List<unnamed.RowData> = listTopicReportOnline(from, to, type)
    suspend fun getFactorList(from: Long, to: Long, type: Int): List<unnamed.RowData> = listTopicReport(from, to, type)

    /** The invoices of a type in the date range grouped by topic, largest sum first: the topic report's rows. */
    suspend fun listTopicReportOnline(from: Long, to: Long, type: Int): List<unnamed.RowData>

    /** The same invoices grouped by person: the persons report's rows. */
    suspend fun listTopicReport(from: Long, to: Long, type: Int): List<unnamed.RowData>

    /** Deletes the stored invoice rows the filter names (the invoice with its id). */
    suspend fun deleteAll(filter: unnamed.FactorFilter): Int = deleteFactor(filter.id)
}
