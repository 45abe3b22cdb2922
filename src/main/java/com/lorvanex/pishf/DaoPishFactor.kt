package com.lorvanex.pishf

import unnamed.AlarmExecutor
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Two delete calls take a pishFactorId; every call suspends and returns Any?.
 */
interface DaoPishFactor : AlarmExecutor {
    suspend fun deletePishFactor(pishFactorId: Long): Any?

    suspend fun findPishFactorById(pishFactorId: Long): Any?

    /** The proforma [pishFactorId] (pish_factor row), as the proforma-to-invoice task reads it. */
    suspend fun getPishFactor(pishFactorId: Long): unnamed.PishFactorRecord? = findPishFactorById(pishFactorId) as unnamed.PishFactorRecord?

    /** The same lookup under the name the proforma PDF job uses. */
    suspend fun getById(pishFactorId: Long): unnamed.PishFactorRecord? = getPishFactor(pishFactorId)

    suspend fun insertPishFactor(): Any?

    suspend fun deletePishFactorById(pishFactorId: Long): Any?

    suspend fun updatePishFactorStatus(first: Long, second: Long): Any?

    suspend fun insertPishFactorItems(state: SupportSQLiteQuery): Any?

    suspend fun clearPishFactors(): List<unnamed.PishFactorInfo>

    suspend fun updatePishFactor(pishFactorId: Long): Any?

    suspend fun maxSerialNum(): Long?
}
