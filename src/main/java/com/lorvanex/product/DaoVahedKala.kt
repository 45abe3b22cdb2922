/*
 * Looks up units by name or all at once. Both results come untyped as Any?.
 */
package com.lorvanex.product

import unnamed.AlarmExecutor

interface DaoVahedKala : AlarmExecutor {
    suspend fun findUnitByName(name: String): Any?

    suspend fun findAllUnits(): Any?
}
