/*
 * Runs one of two flow steps as a resumable block, chosen by the constructor that built it. Kind 0
 * calls the flow's transform once with the collector and argument. Kind 1 wraps the collector in a
 * TopicFilterCollector that shares a new FileRef and the scope, then collects the upstream flow
 * into it. In both kinds, started separates the first run from a resumption, and a resumption only
 * rethrows a failure and returns Unit.
 */
package unnamed

/**
 * Kind 0 applies the flow's transform to [argument]; kind 1 collects the upstream flow
 * into [collector] within the scope kept in [argument].
 */
class FlowCollectWorker : SuspendingBlock, BinaryHandler {
    /**
     * false on the first run; set to true before the call that may suspend.
     */
    var started: Boolean = false
    val kind: Byte
    val flow: ChannelFlowBase
    val collector: ValueCollector
    var argument: Any? = null

    constructor(flow: ChannelFlowBase, collector: ValueCollector, argument: Any?, completion: CoroutineFrame?) : super(2, completion) {
        kind = 0
        this.flow = flow
        this.collector = collector
        this.argument = argument
    }

    /**
     * Both kinds run a fresh copy built by create, so a started flag is not carried into a new
     * run.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.VALUE
        val scope = first as TaskScope
        val completion = second as CoroutineFrame?
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as FlowCollectWorker).invokeSuspend(unit)
            else -> (create(completion, scope) as FlowCollectWorker).invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        return when (kind.toInt()) {
            0 -> FlowCollectWorker(flow, collector, argument, completion)
            else -> {
                // For kind 1, the scope passed to invoke becomes the copy's argument.
                val worker = FlowCollectWorker(flow, collector, completion)
                worker.argument = value
                worker
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitResult.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ContextHolder.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ContextHolder.throwOnFailure(result)
                    val transform = flow.transform
                    val current = argument
                    started = true
                    // Returning the marker lets the transform resume this worker later.
                    if (transform.invoke(collector, current, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val scope = argument as TaskScope?
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ContextHolder.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ContextHolder.throwOnFailure(result)
                    // A new FileRef for each run, handed to the filter.
                    val flag = FileRef()
                    val upstream = flow.upstream
                    val filter = TopicFilterCollector(flag, scope, flow, collector, 0.toByte())
                    // The worker drops its reference to the scope once the filter holds it.
                    argument = null
                    started = true
                    if (upstream.collect(filter, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    /**
     * argument stays null here until create sets it.
     */
    constructor(flow: ChannelFlowBase, collector: ValueCollector, completion: CoroutineFrame?) : super(2, completion) {
        kind = 1
        this.flow = flow
        this.collector = collector
    }
}
