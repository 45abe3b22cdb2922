package unnamed

/** The handler used when none is given. */
class DefaultHandler private constructor() {
    companion object {
        @JvmField
        val instance = DefaultHandler()
    }
}
