package unnamed

/** The app's date service: solar dates of epoch milliseconds and back (see DateFormatter). */
class DateRepository : DateFormatter() {
    /** The first millisecond of a solar day, and the last of a solar month (the yearly report loaders' names). */
    fun monthStart(year: Int, month: Int, day: Int): Long = toMillis(year, month, day)

    fun dateToMillis(year: Int, month: Int, day: Int): Long = toMillis(year, month, day)

    fun monthEnd(year: Int, month: Int): Long = toMillis(year, month, daysInMonth(year, month)) + 86_400_000L - 1

    fun monthEndMillis(year: Int, month: Int): Long = monthEnd(year, month)

    /** The first and last millisecond of a solar month (the yearly summary loader's names). */
    fun startOfMonth(year: Int, month: Int): Long = toMillis(year, month, 1)

    fun endOfMonth(year: Int, month: Int): Long = monthEnd(year, month)
}
