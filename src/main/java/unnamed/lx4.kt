package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow under its shrunk name: e() reads the value, g(expect, update) sets it. */
class lx4<T>(initial: T, private val flow: MutableStateFlow<T> = MutableStateFlow(initial)) : MutableStateFlow<T> by flow {
    fun e(): T = flow.value

    /** collect under its shrunk name (SetupViewModelCollector's observers). */
    suspend fun e(collector: FlowCollector<T>): Nothing = flow.collect(collector)

    /** emit for Java callers: sets the value without suspending (a state flow never suspends on emit). */
    @JvmName("emit")
    fun emitNow(value: T) {
        flow.value = value
    }

    /** Sets [update]; with a non-null [expect] only while the value still equals it. */
    fun g(expect: Any?, update: T): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return flow.compareAndSet(expect as T, update)
    }
}
