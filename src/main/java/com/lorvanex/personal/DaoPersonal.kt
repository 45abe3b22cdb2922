/*
 * Declares suspend data-access calls for PersonalRecord rows on top of AlarmExecutor. Id lookups
 * return a nullable record, so callers must handle an absent person, while the name-based and
 * clearing calls return lists.
 */
package com.lorvanex.personal

import unnamed.AlarmExecutor
import unnamed.PersonalRecord

/**
 * Lookup and insert take a name; each result comes typed as its callers read it.
 */
interface DaoPersonal : AlarmExecutor {
    /**
     * Overloaded with insertPersonal(PersonalRecord). This form takes only a name and returns a
     * list of records, not a new id.
     */
    suspend fun insertPersonal(name: String): List<PersonalRecord>

    suspend fun findPersonalByName(name: String): List<PersonalRecord>

    suspend fun updatePersonalAddress(address: String): PersonalRecord?

    suspend fun deletePersonal(personalId: Long): PersonalRecord?

    suspend fun clearPersonalInfo(): List<PersonalRecord>

    suspend fun getPersonalById(personalId: Long): PersonalRecord?

    suspend fun getById(personalId: Long): PersonalRecord?

    suspend fun getPerson(personalId: Long): PersonalRecord?

    suspend fun insertPersonal(person: PersonalRecord): Long

    suspend fun updatePersonal(person: PersonalRecord)
}
