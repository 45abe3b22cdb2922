package com.lorvanex.msg

import androidx.room.Query
import unnamed.AlarmExecutor

/**
 * All calls suspend and return Any?, so callers cast results themselves.
 */
interface DaoMsg : AlarmExecutor {
    suspend fun deleteMessage(ghestId: Long): Any?

    suspend fun findMessageById(messageId: Long): Any?

    suspend fun updateMessageBody(messageId: Long): Any?

    suspend fun updateMessageStatus(first: Int, second: Int, third: Int): Any?

    suspend fun insertMessageBatch(first: Int, second: Int, third: Int): Any?

    /** Drops the messages that the fetch at [syncTime] did not bring again (stored with an older syncId). */
    @Query("DELETE FROM msg WHERE syncId < :syncTime")
    suspend fun deleteOutdated(syncTime: Long)
}
