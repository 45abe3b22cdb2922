package unnamed

/** Throws for an argument outside what a routine accepts. */
object ArgumentErrors {
    @JvmStatic
    fun fail(): Nothing = throw IllegalArgumentException()
}
