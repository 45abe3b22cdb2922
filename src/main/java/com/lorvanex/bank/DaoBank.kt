/*
 * Room DAO for Bank rows that adds lookups by name and by type.
 */
package com.lorvanex.bank

import androidx.room.Dao
import androidx.room.Query
import unnamed.AlarmExecutor

@Dao
interface DaoBank : AlarmExecutor {
    /**
     * Returns null when no bank has this name.
     */
    @Query("SELECT * FROM Bank WHERE bankName = :name")
    suspend fun getBankByName(name: String): Bank?

    @Query("SELECT * FROM Bank WHERE type = 0")
    suspend fun getBankByFilter(): List<Bank>
}
