/*
 * Runs the upstream suspend function on each value and emits its result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultForwarder(
    private val upstream: suspend (Any?) -> Any?
) {
    suspend fun forward(collector: FlowCollector<Any?>, value: Any?) {
        val result = upstream(value)
        collector.emit(result)
    }
}
