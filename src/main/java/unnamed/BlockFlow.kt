package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * A flow whose values a producer [block] sends, run in [context] with a buffer of [capacity] that
 * follows [overflow] (the library's channelFlow). collect takes the collector and the caller's
 * frame, as the code's merged frames call it, and may suspend.
 */
class BlockFlow(
    val block: suspend (ProducerScope<Any?>) -> Unit,
    val context: CoroutineContext,
    val capacity: Int,
    val overflow: BufferOverflow,
) {
    /** The same flow with its producer run in [other]. */
    fun flowOn(other: CoroutineContext) = BlockFlow(block, other + context, capacity, overflow)

    @Suppress("UNCHECKED_CAST")
    fun collect(collector: FlowCollector<Any?>, continuation: Any?): Any? {
        val flow = channelFlow<Any?> { block(this) }.buffer(capacity, overflow).flowOn(context)
        return suspend { flow.collect(collector) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
