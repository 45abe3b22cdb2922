package unnamed

/** A flow of the ints of an array: collect hands each one to the collector in order. */
class IntArrayFlow(val values: IntArray) {
    /** The collector takes a value and the caller's frame, and may suspend, as emit does. */
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: Any?, continuation: Any?): Any? {
        val emit = collector as (Any?, Any?) -> Any?
        for (value in values) {
            val outcome = emit(value, continuation)
            if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}
