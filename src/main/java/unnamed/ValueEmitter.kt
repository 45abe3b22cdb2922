package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class ValueEmitter(
    @JvmField val flow: Channel<IndexedValue<Any?>>,
    @JvmField val capacity: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every value carries the same index given at construction. Send suspends while the
        // channel is full.
        flow.send(IndexedValue(capacity, value))
        // Lets other coroutines run before the next value is collected.
        yield()
    }
}
