package com.lorvanex.factor

import unnamed.AlarmExecutor

interface DaoRizFactReturn : AlarmExecutor {

    suspend fun getRizReturnsByPeriod(from: Long, to: Long, type: Int): List<RizFactReturn>

    suspend fun getRizReturnsByFactorId(
        factorId: Long
    ): List<RizFactReturn>



    /**
     * Order is factorId, type, from, to, whereas sumRizFacts puts factorId last. The result may be
     * null.
     */
    suspend fun sumRizReturns(
        factorId: Long,
        type: Int,
        from: Long,
        to: Long
    ): Float?

    suspend fun deleteRizReturnsByFactorId(factorId: Long): Unit

    /**
     * The return lines of one product in returns of one type dated within from..to.
     */
    suspend fun updateRizReturns(productId: Long , type: Int, from : Long, to : Long): List<unnamed.FactorRow>

    /** A return invoice's lines, as the return load task reads them. */
    suspend fun getItems(factorId: Long): List<RizFactReturn> = getRizReturnsByFactorId(factorId)
}
