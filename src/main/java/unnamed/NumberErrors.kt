package unnamed

/** Fails reading a PDF number that is not one. */
object NumberErrors {
    @JvmStatic
    fun raise(message: String): Nothing = throw NumberFormatException(message)
}
