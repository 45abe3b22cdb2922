package unnamed

import androidx.lifecycle.MutableLiveData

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

    /** The first millisecond of a solar month (the month-range jobs' names). */
    fun monthStartMillis(year: Int, month: Int): Long = toMillis(year, month, 1)

    fun monthStart(year: Int, month: Int): Long = toMillis(year, month, 1)

    /** The same bounds of a solar month, as the product chart's yearly loader names them. */
    fun monthStartDate(year: Int, month: Int): Long = monthStart(year, month)

    fun monthEndDate(year: Int, month: Int): Long = monthEnd(year, month)

    /** The first and the last day of a solar month, as days whose bounds the yearly range reads. */
    fun firstDayOfMonth(year: Int, month: Int) = SolarDay(year, month, 1)

    fun lastDayOfMonth(year: Int, month: Int) = SolarDay(year, month, daysInMonth(year, month))

    /** The year range picked on a report screen: its first and last millisecond. */
    val yearRange = MutableLiveData<Pair<Long, Long>>()

    /** A solar day: its first and its last millisecond. */
    inner class SolarDay(val year: Int, val month: Int, val day: Int) {
        fun toEpochStart(): Long = toMillis(year, month, day)

        fun toEpochEnd(): Long = toEpochStart() + 86_400_000L - 1
    }
}
