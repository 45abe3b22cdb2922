package unnamed

/** The failure of a when over an enum that met a constant it does not know. */
object WhenErrors {
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()

    /** The same failure, by the name the Dropbox test runner calls it. */
    @JvmStatic
    fun fail(): Nothing = noMatch()
}
