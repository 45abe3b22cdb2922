package com.lorvanex.alarm

import androidx.room.Dao
import androidx.room.Query
import unnamed.AlarmExecutor

@Dao
interface DaoAlarm : AlarmExecutor {
    @Query("""
        SELECT * FROM Alarm 
        WHERE createTime >= :date 
        AND createTime < (:date + 86400000)""")
    /**
     * Half-open window of one day (86,400,000 ms) starting at date, so date should be the start of
     * a day.
     */
    suspend fun getAlarmsByDate(date: Long): List<Alarm>

    suspend fun getAlarmById(id: Long): Alarm

    /** The reminder set for [alarmDate], if any (the first by id). */
    suspend fun awaitAlarm(alarmDate: Long): Alarm?

    /** Writes a reminder row (replacing one with its id). */
    suspend fun insertAlarm(alarm: Alarm): Long = insert(alarm)
}
