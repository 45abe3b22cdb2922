/*
 * Declares the suspending operations on tagged records: a paged listing per topic, lookups by tag,
 * and insert, update, move, hide, restore, mark, count, delete and prune calls. Only
 * listTaggedAmounts returns a typed list; every other call returns Any?, which callers must cast.
 */
package com.lorvanex.tag

import unnamed.AlarmExecutor

interface DaoTaged : AlarmExecutor {

    suspend fun listTaggedPage(topicId: Long, hyk: Int): Any?

    /** The records of [type] tagged [tagId]: each one's date and amount (the tag's summary by type). */
    suspend fun listTaggedAmounts(tagId: Long, type: Int): List<unnamed.TaggedAmount>

    /**
     * The Int kind comes before the Long id here, and pruneTagged also puts its Int first, while
     * the insert through deleteTaggedRange calls take the Long first.
     */
    suspend fun getTaggedByTag(kind: Int, id: Long): Any?

    suspend fun insertTagged(targetId: Long, oldId: Int): Any?

    suspend fun updateTagged(targetId: Long, oldId: Int): Any?

    suspend fun moveTagged(olId: Long, newId: Long): Any?

    suspend fun hideTagged(targetId: Long, oldId: Int): Any?

    suspend fun restoreTagged(targetId: Long, oldId: Int): Any?

    suspend fun markTagged(targetId: Long, oldId: Int): Any?

    suspend fun countTagged(targetId: Long, oldId: Int): Any?

    suspend fun deleteTagged(targetId: Long, oldId: Int): Any?

    suspend fun deleteTaggedRange(targetId: Long, oldId: Int, cutoff: Long, cutoffId: Long): Any?

    suspend fun getTagged(): Any?

    suspend fun pruneTagged(targetId: Int, oldId: Long): Any?

}
