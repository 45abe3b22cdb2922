package com.lorvanex.factor

import unnamed.AlarmExecutor
import unnamed.FactorRow

interface DaoRizFact : AlarmExecutor {

    /** The lines of one product (the fourth argument is its id) in invoices of [type] dated within from..to, summed (ProductSummaryQuery); null without lines. */
    suspend fun getRizFactsByFilter(
        from: Long, to: Long, type: Int, factorId: Long
    ): unnamed.DmRepRizFact?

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


    suspend fun getRizFactsByPeriod(from: Long, to: Long, type: Int): List<unnamed.DmRepRizFact>

    suspend fun getRizFactsByFactorId(
        factorId: Long
    ): List<FactorRow>

    /** [getRizFactsByFactorId] under the name the invoice PDF jobs call. */
    suspend fun getByFactorId(factorId: Long): List<FactorRow> = getRizFactsByFactorId(factorId)

    /** Per-product totals of one person's invoices of one type (date_fact within from..to). */
    suspend fun getFactorsByPersonInPeriod(from: Long, to: Long, type: Int, personalId: Long): List<unnamed.DmRepRizFact>

    suspend fun getFactorsByPerson(type: Int, personalId: Long): List<unnamed.DmRepRizFact> = getFactorsByPersonInPeriod(Long.MIN_VALUE, Long.MAX_VALUE, type, personalId)



    /**
     * The lines of one product in invoices of one type dated within from..to.
     */
    suspend fun sumRizFacts(
        productId: Long,
        type: Int,
        from: Long,
        to: Long
    ): List<FactorRow>

    suspend fun insertRizFacts(
        type: Int, lastId : Long ): Unit


    suspend fun updateRizFacts(productId: Long , type: Int): FactorRow?



    suspend fun deleteRizFactsByFactorId(factorId: Long): Unit
}
