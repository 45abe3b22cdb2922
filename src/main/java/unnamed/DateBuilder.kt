package unnamed

/** A solar date set from a Gregorian one (see DateFormatter); as text, year-month-day, which the report files' names carry. */
class DateBuilder : DateFormatter() {
    override fun toString(): String = String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month, day)
}
