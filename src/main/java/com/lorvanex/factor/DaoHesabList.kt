package com.lorvanex.factor

import unnamed.AlarmExecutor

interface DaoHesabList : AlarmExecutor {
    /**
     * A name may match several accounts. The other lookups return at most one or null.
     */
    suspend fun getHesabByName(name: String): List<Hesab>

    suspend fun findHesab(): Hesab?

    suspend fun getHesabByBank(bankId: Long): Hesab?


    suspend fun updateHesabList():List<Hesab>


    /** The account with this id (the code the account list hands on). */
    suspend fun getHesabByCode(code: Long): Hesab? = getHesabByBank(code)
}
