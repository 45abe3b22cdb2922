/*
 * Declares the suspend data-access calls for ghest records on top of AlarmExecutor. Most return
 * Any?, so callers cast the result, while updateGhestStatus and markGhestSynced return typed row
 * lists.
 */
package com.lorvanex.ghest

import unnamed.AlarmExecutor
import androidx.sqlite.db.SupportSQLiteQuery

interface DaoGhest : AlarmExecutor {
    suspend fun deleteGhest(): Any?

    suspend fun insertGhest(): Any?

    suspend fun findGhestByCode(code: Long): Any?

    suspend fun findGhestSummary(ghestId: Long): Any?

    suspend fun updateGhestStatus(ghestId: Long, ownerId: Long, enabled: Boolean): List<unnamed.RepPersonRow>

    /**
     * The caller builds the SQL text and its bind arguments itself and passes them as one
     * SupportSQLiteQuery.
     */
    suspend fun insertGhestItems(state: SupportSQLiteQuery): Any?

    suspend fun updateGhestRecord(ghestId: Long): Any?

    suspend fun insertGhestBatch(state: SupportSQLiteQuery): Any?

    suspend fun updateGhestFlag(ghestId: Long, ownerId: Long, enabled: Boolean): Any?

    suspend fun markGhestSynced(ghestId: Long, ownerId: Long, enabled: Boolean): List<unnamed.RowData>
}
