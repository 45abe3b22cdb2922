/*
 * Room DAO declaring nothing beyond the members of AlarmExecutor.
 */
package com.lorvanex.chek

import androidx.room.Dao
import unnamed.AlarmExecutor

@Dao
interface DaoChekSayeh : AlarmExecutor
