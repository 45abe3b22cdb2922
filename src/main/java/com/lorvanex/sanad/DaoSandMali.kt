/*
 * Declares suspending Sand operations on AlarmExecutor: one lookup keyed by an AppConfig and four
 * keyed by a Long id, each returning an untyped result.
 */
package com.lorvanex.sanad

import unnamed.AlarmExecutor
import unnamed.AppConfig

interface DaoSandMali : AlarmExecutor {

    suspend fun getSandByTopic(tagId: AppConfig): Any?

    suspend fun getSandById(id: Long): Any?

    suspend fun updateSand(id: Long): Any?

    suspend fun insertSand(id: Long): Any?

    suspend fun deleteSand(id: Long): Any?
}
