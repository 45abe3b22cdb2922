package com.lorvanex.pishf

import unnamed.AlarmExecutor
import unnamed.StateHolder

/**
 * Two delete calls take a pishFactorId; every call suspends and returns Any?.
 */
interface DaoPishFactor : AlarmExecutor {
    suspend fun deletePishFactor(pishFactorId: Long): Any?

    suspend fun findPishFactorById(pishFactorId: Long): Any?

    suspend fun insertPishFactor(): Any?

    suspend fun deletePishFactorById(pishFactorId: Long): Any?

    suspend fun updatePishFactorStatus(first: Long, second: Long): Any?

    suspend fun insertPishFactorItems(state: StateHolder): Any?

    suspend fun clearPishFactors(): Any?

    suspend fun updatePishFactor(pishFactorId: Long): Any?
}
