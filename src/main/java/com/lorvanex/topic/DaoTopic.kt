/*
 * Declares topic queries and writes, and builds two default methods on them. insertTopicIfNew
 * checks and deduplicates a name before saving it. deleteTopicAndRelations counts usage, then
 * removes tags, links, the record and pages before clearing the topic's rows.
 */
package com.lorvanex.topic

import unnamed.AlarmExecutor
import kotlinx.coroutines.flow.Flow
import unnamed.TopicRecord

interface DaoTopic : AlarmExecutor {

    suspend fun insertTopicIfNew(id: Long, name: String) {
        // A zero or negative id fails with IllegalArgumentException before anything is read.
        require(id > 0L)
        val topicName = name.trim()
        if (topicName.isEmpty()) {
            throw IllegalArgumentException("نام موضوع را وارد کنید")
        }
        // A non-zero count from checkTopicName means the trimmed name is already registered, so
        // the method throws before saveTopic runs.
        if (checkTopicName(id, topicName) != 0) {
            throw IllegalArgumentException("این نام قبلاً ثبت شده است")
        }
        // saveTopic must report exactly one affected row; 0 or any other count throws
        // IllegalStateException.
        return when (saveTopic(id, topicName)) {
            1 -> Unit
            else -> throw IllegalStateException("موضوع دیگر وجود ندارد")
        }
    }

    suspend fun getAllTopics(): Any?

    suspend fun getTopicByName(name: String): Any?

    fun getDatabase(): Flow<List<TopicRecord>>

    suspend fun checkTopicName(id: Long, name: String): Int

    suspend fun removeTopicRecord(topicId: Long): Int

    suspend fun removeTopicPages(topicId: Long): Int

    suspend fun removeTopicLinks(topicId: Long): Int

    suspend fun removeTopicTags(topicId: Long): Int

    suspend fun countTopicUsage(topicId: Long): Int

    suspend fun clearTopicRows(topicId: Long): Int

    suspend fun saveTopic(id: Long, name: String): Int

    suspend fun deleteTopicAndRelations(id: Long): Int {
        require(id > 0L)
        countTopicUsage(id)
        removeTopicTags(id)
        removeTopicLinks(id)
        removeTopicRecord(id)
        removeTopicPages(id)
        // Only the count from clearTopicRows is returned; the counts from the earlier calls are
        // dropped.
        val result = clearTopicRows(id)
        return result
    }
}
