/*
 * Implements a three-argument suspend lambda by hand. invoke builds a fresh instance holding a
 * ValueCollector and an operator array, then runs invokeSuspend once. That run emits the first
 * non-EMPTY operator, or EMPTY when there is none. If emit suspends, COROUTINE_SUSPENDED is
 * returned, and the later resume takes the else branch, which only rethrows a failed result before
 * completing with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectSuspendLambda(
        arity : Int,
        kotlinContinuation: Continuation<Any?>?
    ) : SuspendLambdaBase(arity, kotlinContinuation),
    Function3<Any?, Any?, Any?, Any?>{


    private var started = false
    private var pipeline: ValueCollector? = null
    private var operators: Array<*>? = null


    override fun invokeSuspend(result: Any?): Any? {
        if (!started) {
            ResultUtils.throwOnFailure(result)
            val collector = pipeline!!
            val ops = operators as Array<Operator>
            // Emit the first entry that is not the empty marker, or the marker itself.
            var value = ops.firstOrNull { it != EmptyOperator.EMPTY }
            if (value == null) value = EmptyOperator.EMPTY
            // started is set before emitting, so the resume after a suspension goes to the else
            // branch and does not emit again.
            started = true
            // For operators [EMPTY, a, b] this emits a; an empty array or one holding only EMPTY
            // emits EMPTY.
            if (collector.emit(value, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        }
        return Unit
    }


    override fun invoke(xVal: Any?, countArgs: Any?, fd: Any?): Any? {
        // Each call gets its own instance, so the pipeline and operators of separate invocations
        // never share state.
        val create = CollectSuspendLambda(3, fd as Continuation<Any?>?)
        create.pipeline = xVal as ValueCollector
        create.operators = countArgs as Array<*>?
        return create.invokeSuspend(Unit)
    }
}
