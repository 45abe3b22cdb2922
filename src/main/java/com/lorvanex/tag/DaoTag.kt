/*
 * Declares suspending tag queries; findByName casts findTagByName's untyped result to Tag, so null
 * stays null and any non-Tag result throws ClassCastException.
 */
package com.lorvanex.tag

import unnamed.AlarmExecutor

interface DaoTag : AlarmExecutor {

    suspend fun getAllTags(): Any?

    suspend fun findTagByName(name: String): Any?

    suspend fun findByName(name: String): unnamed.Tag? = findTagByName(name) as unnamed.Tag?
}
