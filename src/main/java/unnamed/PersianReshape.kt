package unnamed

/** Shows Latin digits as Persian (Extended Arabic-Indic) digits, as the date picker's year column does. */
object PersianReshape {
    @JvmStatic
    fun reshape(text: String): String = buildString(text.length) {
        for (c in text) append(if (c in '0'..'9') '\u06F0' + (c - '0') else c)
    }
}
