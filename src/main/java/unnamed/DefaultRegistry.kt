package unnamed

/** The registry used when none is given: an empty map to fill. */
class DefaultRegistry private constructor() : HashMap<Any?, Any?>() {
    companion object {
        @JvmField
        val instance = DefaultRegistry()
    }
}
