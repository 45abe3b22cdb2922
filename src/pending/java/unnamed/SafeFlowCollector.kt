/*
 * A value collector whose behaviour is fixed by the constructor. Kind 0 forwards a value only when
 * holder still holds NullSentinel.VALUE or a value unequal to it, storing the new value first.
 * Kind 1 forwards every value; when the downstream emit throws or resumes with a failure, it
 * stores the throwable in holder and rethrows it. Each call reuses the passed frame only when it
 * is this kind's frame type with the top bit of its label set, clearing that bit, and otherwise
 * makes a new frame.
 */
package unnamed

/**
 * Collector with two behaviours: kind 0 passes a value on only when it differs from the
 * last one kept in [holder]; kind 1 stores any failure of [upstream] in [holder] and rethrows it.
 */
public class SafeFlowCollector : ValueCollector {
    val kind: Byte
    val holder: FileRef
    val upstream: ValueCollector

    constructor(upstream: ValueCollector, holder: FileRef) {
        kind = 1
        this.upstream = upstream
        this.holder = holder
    }

    /**
     * The flow argument is accepted but not stored.
     */
    constructor(flow: DistinctFlow, holder: FileRef, upstream: ValueCollector) {
        kind = 0
        this.holder = holder
        this.upstream = upstream
    }

    override fun emit(value: Any?, frame: CoroutineFrame?): Any? {
        var outcome: Any? = UnitResult.VALUE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val distinctFrame: DistinctEmitFrame =
                    if (frame is DistinctEmitFrame && (frame.label and Int.MIN_VALUE) != 0) {
                        frame.label -= Int.MIN_VALUE
                        frame
                    } else {
                        DistinctEmitFrame(this, frame)
                    }
                val frameResult = distinctFrame.result
                val frameLabel = distinctFrame.label
                if (frameLabel != 0) {
                    if (frameLabel == 1) {
                        ContextHolder.throwOnFailure(frameResult)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ContextHolder.throwOnFailure(frameResult)
                    val previous = holder.value
                    // Comparison uses equals: with 5 kept, emitting 5 returns Unit without
                    // forwarding, while emitting 6 stores and forwards it.
                    if (previous === NullSentinel.VALUE || previous != value) {
                        holder.value = value
                        // Set before emitting so a resumption enters the label-1 branch, which
                        // only checks for failure.
                        distinctFrame.label = 1
                        if (upstream.emit(value, distinctFrame) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }

            else -> {
                val catchingFrame: CatchingEmitFrame =
                    if (frame is CatchingEmitFrame && (frame.label and Int.MIN_VALUE) != 0) {
                        frame.label -= Int.MIN_VALUE
                        frame
                    } else {
                        CatchingEmitFrame(this, frame)
                    }
                val frameResult = catchingFrame.result
                val frameLabel = catchingFrame.label
                if (frameLabel != 0) {
                    if (frameLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resumption is also stored before being rethrown.
                    try {
                        ContextHolder.throwOnFailure(frameResult)
                        return outcome
                    } catch (e: Throwable) {
                        holder.value = e
                        throw e
                    }
                } else {
                    ContextHolder.throwOnFailure(frameResult)
                    try {
                        // Same label rule as kind 0; a throw from the emit itself is caught below.
                        catchingFrame.label = 1
                        if (upstream.emit(value, catchingFrame) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: Throwable) {
                        holder.value = e
                        throw e
                    }
                }
            }
        }
    }
}
