package unnamed

/** A value cell that threads read and swap. */
class StateCell(initial: Any?) {
    @Volatile
    var value: Any? = initial

    /** Sets [update] when the cell holds [expect]; tells whether it did. */
    @Synchronized
    fun publish(expect: Any?, update: Any?): Boolean {
        if (value != expect) return false
        value = update
        return true
    }
}
