package com.lorvanex.pishf

import unnamed.AlarmExecutor

/**
 * Each call takes a pishFactorId and returns an untyped Any? result.
 */
interface DaoRizPishFactor : AlarmExecutor {
    suspend fun deleteRizPishFactor(pishFactorId: Long): Any?

    suspend fun findRizPishFactor(pishFactorId: Long): Any?

    suspend fun updateRizPishFactor(pishFactorId: Long): Any?
}
