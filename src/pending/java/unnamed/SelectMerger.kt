/*
 * Merges an array of flows into one stream of combined snapshots, written as a hand-rolled
 * coroutine state machine. On first entry it launches one SourceCollector per source, and all of
 * them feed a shared channel and share an atomic counter. It then loops: receive an indexed item,
 * drain whatever else is already queued without suspending, and call the transform once every
 * source has produced at least one value. Locals are copied into fields before each suspension and
 * restored on resume. State 1 means it is waiting on the channel, and 3 means it is inside the
 * transform.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger

// Combines the latest values of all sources: every source is collected into one shared channel,
// and once each source has delivered a value the transform is called with a snapshot per epoch.
class SelectMerger(
    val sources: Array<DataFlow>,
    val combiner: FlowArrayProvider,
    val sink: CombineTransform,
    val options: DataCollector,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), BiInvokable {

    /**
     * Counts sources that have not yet produced any value. Once it reaches 0 it stays 0, so every
     * later epoch calls the transform.
     */
    var pending = 0
    var total = 0
    lateinit var results: Array<Any?>

    lateinit var selector: ValueChannel

    /**
     * Epoch number, held as a value wrapped through Byte so it matches what done stores.
     */
    var round = 0

    /**
     * Per-source epoch stamp. It is compared with the current epoch to stop draining when a source
     * shows up twice in one batch.
     */
    lateinit var done: ByteArray

    var state = 0.toByte()

    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope3?
        return (create(p2 as CoroutineContinuation?, scope) as SelectMerger).invokeSuspend(Unit)
    }

    /**
     * Copies the constructor arguments into a fresh instance and stores value as its scope, which
     * only the first invokeSuspend step reads.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val merger = SelectMerger(sources, combiner, sink, options, completion)
        merger.scope = value
        return merger
    }

    override fun invokeSuspend(result: Any?): Any? {
        val launchScope = scope as CoroutineScope3?
        val currentState = state
        val unset = SUSPENDED_MARKER
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var remainingCount: Int
        val totalCount: Int
        val epochs: ByteArray
        val channel: ValueChannel
        val values: Array<Any?>
        var epoch: Int
        var received: Any?
        if (currentState == 1.toByte()) {
            // Resumed after a suspended receive from the channel.
            epoch = round
            remainingCount = pending
            totalCount = total
            epochs = done
            channel = selector
            values = results
            ResultChecks.throwOnFailure(result)
            received = (result as ReceiveResult).value
        } else {
            val previousEpoch: Int
            if (currentState != 0.toByte()) {
                if (currentState != 2.toByte() && currentState != 3.toByte()) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resumed after a suspended transform call.
                previousEpoch = round
                remainingCount = pending
                totalCount = total
                epochs = done
                channel = selector
                values = results
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                remainingCount = sources.size
                // With no sources it completes at once, without launching anything or calling the
                // transform.
                if (remainingCount == 0) {
                    return Unit
                }
                values = arrayOfNulls<Any>(remainingCount)
                // Each slot holds the marker until its source's first value arrives, which is how
                // the loop below tells a first arrival from a repeat.
                Arrays.fill(values, 0, remainingCount, unset)
                val created = ChannelFactory.create(remainingCount, null, 6)
                val remaining = AtomicInteger(remainingCount)
                for (i in 0 until remainingCount) {
                    // Each collector gets the shared sources array, its own index, the shared
                    // counter and the channel. The counter starts at the number of sources.
                    CoroutineBuilders.launch(launchScope, null, null, SourceCollector(sources, i, remaining, created, null), 3)
                }
                epochs = ByteArray(remainingCount)
                totalCount = remainingCount
                previousEpoch = 0
                channel = created
            }
            // Wrapped through Byte so it always equals what epochs stores, for example 127 plus 1
            // becomes -128. The first epoch is 1, so the zeroed epochs array matches no source at
            // the start.
            epoch = (previousEpoch + 1).toByte().toInt()
            scope = null
            results = values
            selector = channel
            done = epochs
            total = totalCount
            pending = remainingCount
            round = epoch
            state = 1
            received = channel.receiveCatching(this)
            if (received === suspended) {
                return suspended
            }
        }
        while (true) {
            // A failed receive, such as one from a closed channel, becomes null and ends the
            // coroutine with Unit.
            if (received is FailedResult) {
                received = null
            }
            var item = received as IndexedItem? ?: return Unit
            while (true) {
                val index = item.index
                val previous = values[index]
                // The newest value is stored before the epoch check, so a repeat from the same
                // source still overwrites its slot before the batch ends.
                values[index] = item.value
                if (previous === unset) {
                    remainingCount--
                }
                // A source contributes at most one value per epoch.
                if (epochs[index].toInt() == epoch) {
                    // Example with three sources: A, B, then A again in one drain leaves pending
                    // at 1, so no transform runs. C arriving in the next epoch brings it to 0.
                    break
                }
                epochs[index] = epoch.toByte()
                // tryReceive does not suspend; it takes items already queued, so a burst of items
                // is folded into one snapshot.
                var next = channel.tryReceive()
                if (next is FailedResult) {
                    next = null
                }
                item = next as IndexedItem? ?: break
            }
            if (remainingCount == 0) {
                val args = arrayOfNulls<CombinedValue>((combiner.flows as Array<DataFlow>).size)
                // Copies the current slot values into a new array sized by combiner.flows, so the
                // transform gets its own array while the loop keeps overwriting values.
                ArrayCopy.copyInto(0, 0, 14, values, args)
                scope = null
                results = values
                selector = channel
                done = epochs
                total = totalCount
                pending = remainingCount
                round = epoch
                // State 3 makes a resume take the else branch, which reloads the fields, then
                // advances the epoch and receives again.
                state = 3
                if (sink.transform(options, args, this) === suspended) {
                    return suspended
                }
            }
            epoch = (epoch + 1).toByte().toInt()
            scope = null
            results = values
            selector = channel
            done = epochs
            total = totalCount
            pending = remainingCount
            round = epoch
            state = 1
            // State 1, set just above, makes a resume read the ReceiveResult in the first branch.
            received = channel.receiveCatching(this)
            if (received === suspended) {
                return suspended
            }
        }
    }
}
