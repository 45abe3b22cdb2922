/*
 * Room DAO for Arz rows that looks them up by name and by creation day.
 */
package com.lorvanex.arz

import androidx.room.Dao
import androidx.room.Query
import unnamed.AlarmExecutor

@Dao
interface DaoArz : AlarmExecutor {
    @Query("SELECT * FROM Arz WHERE arzName = :name")
    suspend fun getArzByName(name: String): Arz?

    @Query("""
        SELECT * FROM Arz 
        WHERE createTime >= :date 
        AND createTime < (:date + 86400000)""")
    /**
     * The range is [date, date + 24 h), in milliseconds.
     */
    suspend fun getArzByDate(date: Long): List<Arz>
}
