package com.lorvanex.ghest

import unnamed.AlarmExecutor

/**
 * Delete and count take both ghest and owner ids; results come back untyped.
 */
interface DaoRizGhest : AlarmExecutor {
    suspend fun deleteRizGhest(ghestId: Long, ownerId: Long): Any?

    suspend fun loadRizGhest(ghestId: Long): Any?

    suspend fun findRizGhestById(ghestId: Long): Any?

    suspend fun countRizGhest(ownerId: Long, ghestId: Long): Any?

    suspend fun updateRizGhestFlag(ghestId: Long): Any?
}
