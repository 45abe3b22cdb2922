package unnamed

/** The solar date of a time as text (1402/05/09), under the name the calendar uses. */
object DateFormatUtil {
    fun toDateString(millis: Long): String = DateFormatter.format(millis)
}
