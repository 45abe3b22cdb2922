package com.lorvanex.personal

import unnamed.AlarmExecutor

/**
 * Lookup and insert take a name; results are untyped Any? values.
 */
interface DaoPersonal : AlarmExecutor {
    suspend fun insertPersonal(name: String): Any?

    suspend fun findPersonalByName(name: String): Any?

    suspend fun updatePersonalAddress(address: String): Any?

    suspend fun deletePersonal(personalId: Long): Any?

    suspend fun clearPersonalInfo(): Any?
}
