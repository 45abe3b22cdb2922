/*
 * Declares suspending insert, update and key-based delete operations for StateHolder records.
 */
package com.lorvanex.proforma_transfer

import unnamed.StateHolder

interface TransferDao {
    suspend fun insert(stateHolder: StateHolder)

    suspend fun update(stateHolder: StateHolder)

    suspend fun deleteByKey(key: String)
}
