package unnamed

/** The app's date service: solar dates of epoch milliseconds and back (see DateFormatter). */
class DateRepository : DateFormatter() {
    /** The first millisecond of a solar day, and the last of a solar month (the yearly report loaders' names). */
    fun monthStart(year: Int, month: Int, day: Int): Long = toMillis(year, month, day)

    fun dateToMillis(year: Int, month: Int, day: Int): Long = toMillis(year, month, day)

    fun monthEnd(year: Int, month: Int): Long = toMillis(year, month, daysInMonth(year, month)) + 86_400_000L - 1

    fun monthEndMillis(year: Int, month: Int): Long = monthEnd(year, month)
}
