package unnamed

/** The PDF library's messages, composed from the bundled table with their parameters. */
object Messages {
    @JvmStatic
    fun compose(key: String, vararg params: Any?): String = ErrorMessages.formatMessage(key, *params)
}
