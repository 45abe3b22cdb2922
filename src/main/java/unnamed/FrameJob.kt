package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A suspend job that a hand-written frame runs with itself as the continuation: the result, or the suspension marker. */
class FrameJob(private val block: suspend () -> Any?) {
    @Suppress("UNCHECKED_CAST")
    fun run(completion: Any?): Any? = block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
}
