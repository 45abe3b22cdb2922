package com.lorvanex.pishf

import unnamed.AlarmExecutor

/**
 * Each call takes a pishFactorId and returns an untyped Any? result.
 */
interface DaoRizPishFactor : AlarmExecutor {
    suspend fun deleteRizPishFactor(pishFactorId: Long): Any?

    /** The lines of proforma [pishFactorId] deleted, under the name the proforma save calls. */
    suspend fun deleteByFactorId(pishFactorId: Long): Any? = deleteRizPishFactor(pishFactorId)

    suspend fun findRizPishFactor(pishFactorId: Long): Any?

    /** The lines (riz_pish_fact rows) of the proforma [pishFactorId]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRizPishFactors(pishFactorId: Long): List<unnamed.PishFactRizRow> = findRizPishFactor(pishFactorId) as List<unnamed.PishFactRizRow>

    /** A proforma's lines with their product names, under the name the proforma PDF job uses. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getByFactorId(pishFactorId: Long): List<unnamed.FactorRow> = updateRizPishFactor(pishFactorId) as List<unnamed.FactorRow>

    suspend fun updateRizPishFactor(pishFactorId: Long): Any?
}
