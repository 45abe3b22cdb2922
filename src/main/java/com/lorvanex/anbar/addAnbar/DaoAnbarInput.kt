/*
 * Room DAO with only the operations it inherits from AlarmExecutor.
 */
package com.lorvanex.anbar.addAnbar

import androidx.room.Dao
import unnamed.AlarmExecutor

@Dao
interface DaoAnbarInput : AlarmExecutor
