package com.lorvanex.alarm

/** A reminder as DaoAlarm reads it: the `alarm` row. */
typealias Alarm = unnamed.AlarmRecord
