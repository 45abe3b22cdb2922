package unnamed

/** The error log under the name the proforma PDF job calls it by. */
object AppLogger {
    fun log(message: String?, place: String, tag: String) = ErrorLog.log(message, place, tag)
}
