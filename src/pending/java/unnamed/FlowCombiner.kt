/*
 * Collects by mode. Mode 0 forwards a SourceFlow, mode 1 runs the source as a suspend block on a
 * context-bound sink, and any other mode combines an array of flows. The source must match its
 * mode's type, or the cast throws.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.coroutineContext

class FlowCombiner(private val source: Any, private val mode: Byte) : FlowSource {
    override suspend fun collect(collector: FlowSink) {
        when (mode) {
            0.toByte() -> (source as SourceFlow).collect(ForwardingSink(collector, 0))
            1.toByte() -> {
                val downStreamEmitter = ContextBoundSink(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    val block = source as suspend (ContextBoundSink) -> Unit
                    block(downStreamEmitter)
                }
                finally {
                    // The sink is released here even when the block throws or is cancelled.
                    downStreamEmitter.release()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<FlowSource>
                val arrayFactory = FlowArrayFactory(flows, 15)
                val transform = CombineTransform(3,null)
                val combineBlock = CombineScopeBlock(flows, arrayFactory, transform, collector,null)
                // coroutineScope returns only after all work started by the combine block has
                // finished.
                coroutineScope(combineBlock)
            }
        }
    }
}
