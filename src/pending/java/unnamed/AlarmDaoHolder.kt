package unnamed

/** The reminder DAO, as the components that schedule and show reminders hold it. */
typealias AlarmDaoHolder = com.lorvanex.alarm.DaoAlarm
