package unnamed

object StringBuilders {
    /** Appends the value and the closing character, and gives the whole text. */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: String?, closing: Char): String =
        builder.append(value).append(closing).toString()

    /** Gives back the room of a builder that has grown past the size it is meant to keep. */
    @JvmStatic
    fun trimToSize(builder: StringBuilder, maxSize: Int) {
        if (builder.capacity() > maxSize) {
            builder.setLength(minOf(builder.length, maxSize))
            builder.trimToSize()
        }
    }
}
