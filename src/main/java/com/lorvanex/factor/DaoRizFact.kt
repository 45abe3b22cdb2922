package com.lorvanex.factor

import unnamed.AlarmExecutor
import unnamed.FactorRow

interface DaoRizFact : AlarmExecutor {

    suspend fun getRizFactsByFilter(
        from: Long, to: Long, type: Int, factorId: Long
    ): List<FactorRow>

    /**
     * Parameter order is factorId, type, from, to, the reverse of getRizFactsByFilter's from, to,
     * type, factorId. Check call sites when changing either.
     */
    suspend fun deleteRizFactsByFilter(
        factorId : Long,
        type : Int,
        from : Long,
        to : Long,
    ) : Unit


    suspend fun getRizFactsByPeriod(from: Long, to: Long, type: Int): List<FactorRow>

    suspend fun getRizFactsByFactorId(
        factorId: Long
    ): List<FactorRow>



    /**
     * Nullable result, so callers must handle an absent sum.
     */
    suspend fun sumRizFacts(
        from: Long,
        to: Long,
        type: Int,
        factorId: Long
    ): Float?

    suspend fun insertRizFacts(
        type: Int, lastId : Long ): Unit


    suspend fun updateRizFacts(factorId: Long , type: Int): Unit



    suspend fun deleteRizFactsByFactorId(factorId: Long): Unit
}
