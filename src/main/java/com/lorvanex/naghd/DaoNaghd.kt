package com.lorvanex.naghd

import unnamed.AlarmExecutor
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Naghd rows are looked up by id or by code; every call suspends and returns Any? for the caller
 * to cast.
 */
interface DaoNaghd : AlarmExecutor {
    suspend fun deleteNaghd(naghdId: Long): Any?

    suspend fun findNaghdById(naghdId: Long): Any?

    /** Inserts one `naghd` row and returns its id. */
    suspend fun insertNaghd(row: unnamed.NaghdRow): Long = insert(row)

    suspend fun insertNaghdItems(state: SupportSQLiteQuery): Any?

    suspend fun loadNaghd(naghdId: Long): Any?

    suspend fun markNaghdDeleted(naghdId: Long, ownerId: Long, enabled: Boolean): Any?

    suspend fun updateNaghdFlag(naghdId: Long, ownerId: Long, enabled: Boolean): Any?

    suspend fun findNaghdByCode(code: Long): Any?

    suspend fun insertNaghdBatch(state: SupportSQLiteQuery): Any?

    suspend fun updateNaghdStatus(naghdId: Long, ownerId: Long, enabled: Boolean): Any?

    /** The cash payments of the date range grouped by topic (markNaghdDeleted's query): the topic report's rows. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getNaghdReportList(start: Long, end: Long, isDaryaft: Boolean): List<unnamed.RowData> = markNaghdDeleted(start, end, isDaryaft) as List<unnamed.RowData>

    /** The same payments grouped by person (updateNaghdStatus's query): the persons report's rows. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getNaghdListByStatus(start: Long, end: Long, isDaryaft: Boolean): List<unnamed.RowData> = updateNaghdStatus(start, end, isDaryaft) as List<unnamed.RowData>
}
