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
     * Two Long arguments follow type, so lastId and amount are easy to swap.
     */
    suspend fun updateRizReturns(factorId: Long , type: Int, lastId : Long, amount : Long): Unit
}
