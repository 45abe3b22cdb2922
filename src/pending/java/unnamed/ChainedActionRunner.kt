/*
 * Runs through an array of action types as a resumable loop. Ordinal 0 is skipped, 1 goes to
 * processPrimary, 2 goes to processSecondary, and any other ordinal calls Branches.noBranchMatched
 * and stops. Each call receives pos, the number of actions before it including skipped ones, so
 * for ordinals [0, 1] processPrimary gets pos 1. Before each call the loop state is saved in
 * fields, so a suspended call resumes with the next action.
 */
package unnamed

/**
 * Walks [actions] in order, handing each non-first-ordinal action to [processor]
 * together with its position.
 */
class ChainedActionRunner(
    val actions: Array<ActionType>,
    val processor: ActionProcessor,
    val scope: ActionScope,
    completion: CoroutineFrame?,
) : SuspendingBlock(2, completion), BinaryHandler {
    var savedActions: Array<ActionType>? = null
    var savedProcessor: ActionProcessor? = null
    var savedScope: ActionScope? = null
    /**
     * position holds pos for the next action, index the action just handed over, and count the
     * array size.
     */
    var position: Int = 0
    var index: Int = 0
    var count: Int = 0
    var step: Byte = 0

    /**
     * Each invocation runs a fresh copy from create, so saved loop state is not shared between
     * runs.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val receiver = first as ActionReceiver
        return (create(second as CoroutineFrame?, receiver) as ChainedActionRunner).invokeSuspend(UnitResult.VALUE)
    }

    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        return ChainedActionRunner(actions, processor, scope, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentStep = step.toInt()
        val total: Int
        val currentScope: ActionScope
        val currentProcessor: ActionProcessor
        val currentActions: Array<ActionType>
        var i: Int
        var pos: Int
        // Steps 1 and 2 are resumptions: the saved state is restored and the loop restarts at
        // index + 1, since that action is already handled.
        if (currentStep != 0) {
            if (currentStep != 1 && currentStep != 2) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            total = count
            val lastIndex = index
            pos = position
            currentScope = savedScope!!
            currentProcessor = savedProcessor!!
            currentActions = savedActions!!
            ContextHolder.throwOnFailure(result)
            i = lastIndex + 1
        } else {
            ContextHolder.throwOnFailure(result)
            currentActions = actions
            total = currentActions.size
            i = 0
            currentProcessor = processor
            currentScope = scope
            pos = 0
        }
        while (i < total) {
            val type = currentActions[i]
            val next = pos + 1
            val ordinal = type.ordinal
            // Ordinal 0 makes no call but still advances pos below.
            if (ordinal != 0) {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Branches.noBranchMatched()
                        return null
                    }
                    savedActions = currentActions
                    savedProcessor = currentProcessor
                    savedScope = currentScope
                    position = next
                    index = i
                    count = total
                    step = 2
                    // Suspension returns the marker; the processor's result later re-enters at
                    // step 2.
                    if (currentProcessor.processSecondary(currentScope, pos, this) === suspended) {
                        return suspended
                    }
                } else {
                    savedActions = currentActions
                    savedProcessor = currentProcessor
                    savedScope = currentScope
                    position = next
                    index = i
                    count = total
                    step = 1
                    if (currentProcessor.processPrimary(currentScope, pos, this) === suspended) {
                        return suspended
                    }
                }
            }
            pos = next
            i++
        }
        // Reached once every action is done; an empty array gets here at once.
        return UnitResult.VALUE
    }
}
