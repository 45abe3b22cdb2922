package unnamed

import java.util.Calendar
import java.util.Locale

/**
 * A date of the solar (Jalali) calendar that the app shows, set from a Gregorian one, and the
 * conversions between epoch milliseconds and solar dates that screens and reports use.
 */
open class DateFormatter {
    @JvmField var year = 0
    @JvmField var month = 0
    @JvmField var day = 0
    /** The day of the month as text. */
    @JvmField var text = ""

    /** Sets this date to the solar date of Gregorian [gYear]/[gMonth]/[gDay] (month 1 to 12). */
    fun setDate(gYear: Int, gMonth: Int, gDay: Int) {
        val daysInto = 355666 + 365 * gYear + (if (gMonth > 2) gYear + 1 else gYear).let {
            (it + 3) / 4 - (it + 99) / 100 + (it + 399) / 400
        } + gDay + MONTH_STARTS[gMonth - 1]
        var days = daysInto
        var y = -1595 + 33 * (days / 12053)
        days %= 12053
        y += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            y += (days - 1) / 365
            days = (days - 1) % 365
        }
        year = y
        month = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
        day = 1 + if (days < 186) days % 31 else (days - 186) % 30
        text = day.toString()
    }

    fun set(gYear: Int, gMonth: Int, gDay: Int) = setDate(gYear, gMonth, gDay)

    fun convert(gYear: Int, gMonth: Int, gDay: Int) = setDate(gYear, gMonth, gDay)

    fun setGregorianDate(gYear: Int, gMonth: Int, gDay: Int) = setDate(gYear, gMonth, gDay)

    fun fromGregorian(gYear: Int, gMonth: Int, gDay: Int) = setDate(gYear, gMonth, gDay)

    /** yyyy/MM/dd, e.g. 1402/05/09. */
    override fun toString(): String = String.format(Locale.US, "%04d/%02d/%02d", year, month, day)

    fun formatDate(millis: Long): String = fromMillis(millis).toString()

    fun toDisplayText(millis: Long): String = fromMillis(millis).let { "${it.day} ${MONTHS[it.month - 1]} ${it.year}" }

    /** The Gregorian date of [millis], yyyy/MM/dd. */
    fun format(millis: Long): String = calendar(millis).let {
        String.format(Locale.US, "%04d/%02d/%02d", it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH])
    }

    fun format(date: DateFormatter, style: DateStyle): String = date.toString()

    fun yearOf(millis: Long) = fromMillis(millis).year
    fun getYear(millis: Long) = yearOf(millis)
    fun year(millis: Long) = yearOf(millis)

    /** The solar month of [millis], 1 to 12. */
    fun monthOf(millis: Long) = fromMillis(millis).month
    fun month(millis: Long) = monthOf(millis)
    fun getMonth(millis: Long) = monthOf(millis)

    fun dayOf(millis: Long) = fromMillis(millis).day
    fun dayOfMonth(millis: Long) = dayOf(millis)
    fun toDateParts(millis: Long) = fromMillis(millis).let { Triple(it.year, it.month, it.day) }

    /** The days of solar month [month] (1 to 12) of [year]. */
    fun daysInMonth(year: Int, month: Int): Int =
        if (month < 12) (if (month <= 6) 31 else 30)
        else Math.round((epochDay(year + 1, 1, 1) - epochDay(year, 12, 1)) / DAY.toDouble()).toInt()

    fun monthLength(year: Int, month: Int) = daysInMonth(year, month)

    /** The start of solar date [year]/[month]/[day] in the device's time zone. */
    fun toMillis(year: Int, month: Int, day: Int): Long = epochDay(year, month, day)
    fun dayMillis(year: Int, month: Int, day: Int) = toMillis(year, month, day)

    fun toMillisWithTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Long =
        epochDay(year, month, day) + ((hour * 60L + minute) * 60 + second) * 1000

    /** The solar date and time of [millis], e.g. 1402/05/09 13:45. */
    fun formatAlternate(millis: Long): String = calendar(millis).let {
        formatDate(millis) + String.format(Locale.US, " %02d:%02d", it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE])
    }

    /** [millis] moved on by [weeks] weeks. */
    fun startOfPeriod(weeks: Int, millis: Long): Long = millis + weeks * 7 * DAY

    /** [millis] moved on by [months] solar months, the day kept within the target month. */
    fun endOfPeriod(months: Int, millis: Long): Long {
        val date = fromMillis(millis)
        val index = date.year * 12 + date.month - 1 + months
        val y = index / 12
        val m = index % 12 + 1
        return toMillis(y, m, minOf(date.day, daysInMonth(y, m))) + millis - toMillis(date.year, date.month, date.day)
    }

    /** The days of a month's daily series: one period a day. */
    fun countPeriods(year: Int, month: Int) = daysInMonth(year, month)

    fun periodStart(year: Int, month: Int, period: Int) = toMillis(year, month, period)

    fun rangeStart(millis: Long): Long = calendar(millis).apply { dayBounds(this, 0, 0) }.timeInMillis

    fun rangeEnd(millis: Long): Long = calendar(millis).apply { dayBounds(this, 23, 59) }.timeInMillis

    /** The month's name; empty for a month not yet known (0), as the home chart asks before its date is set. */
    fun monthName(month: Int): String = MONTHS.getOrElse(month - 1) { "" }
    fun getMonthName(month: Int) = monthName(month)
    fun formatMonth(month: Int) = monthName(month)

    /** The day, month name and year of [millis], for a date display. */
    fun dateFromMillis(millis: Long) = fromMillis(millis).let { ChartData(it.day, monthName(it.month), it.year) }

    /** The name of a Calendar.DAY_OF_WEEK value. */
    fun dayOfWeekName(dayOfWeek: Int) = WEEKDAYS[dayOfWeek % 7]

    fun weekdayName(millis: Long): String = WEEKDAYS[calendar(millis)[Calendar.DAY_OF_WEEK] % 7]

    companion object {
        private const val DAY = 86_400_000L
        private val MONTH_STARTS = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        private val MONTHS = arrayOf(
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        )
        /** Saturday first, as Calendar.DAY_OF_WEEK % 7 counts. */
        private val WEEKDAYS = arrayOf("شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه")

        @JvmField
        val INSTANCE = DateFormatter()

        private fun calendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

        private fun dayBounds(calendar: Calendar, hour: Int, minute: Int) {
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = minute
            calendar[Calendar.MILLISECOND] = if (hour == 0) 0 else 999
        }

        /** The solar date of [millis] in the device's time zone. */
        @JvmStatic
        fun fromMillis(millis: Long): DateFormatter = calendar(millis).let {
            DateFormatter().apply { setDate(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
        }

        /** Midnight at the start of solar [jYear]/[jMonth]/[jDay], local time. */
        private fun epochDay(jYear: Int, jMonth: Int, jDay: Int): Long {
            val y = jYear + 1595
            var days = -355668 + 365 * y + (y / 33) * 8 + ((y % 33) + 3) / 4 + jDay +
                if (jMonth < 7) (jMonth - 1) * 31 else (jMonth - 7) * 30 + 186
            var gy = 400 * (days / 146097)
            days %= 146097
            if (days > 36524) {
                days--
                gy += 100 * (days / 36524)
                days %= 36524
                if (days >= 365) days++
            }
            gy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                gy += (days - 1) / 365
                days = (days - 1) % 365
            }
            return Calendar.getInstance().apply {
                clear()
                set(gy, Calendar.JANUARY, 1)
                add(Calendar.DAY_OF_YEAR, days)
            }.timeInMillis
        }

        fun format(millis: Long): String = fromMillis(millis).toString()

        /** The solar date and time of [millis] for a file name, e.g. 1402-05-09_13-45-10. */
        @JvmStatic
        fun formatForFileName(millis: Long): String = calendar(millis).let {
            fromMillis(millis).toString().replace('/', '-') +
                String.format(Locale.US, "_%02d-%02d-%02d", it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE], it[Calendar.SECOND])
        }
    }
}
