package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The frame of a suspending call (the runtime's ContinuationImpl): resuming it runs invokeSuspend
 * again with the result (a value, or a failure as the runtime boxes it), and what that returns,
 * unless it suspends once more, resumes the frame that made the call.
 */
abstract class Continuation2(@JvmField val completion: Any?) : CoroutineFrame {
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = when (completion) {
            is kotlin.coroutines.Continuation<*> -> completion.context
            is Continuation<*> -> completion.context
            else -> EmptyCoroutineContext
        }

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { CoroutineSingletons.failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        resume(completion, outcome)
    }

    /** A frame standing for a continuation of the library: what resumes it resumes that one. */
    class Bridge(target: Any?) : Continuation2(target) {
        override fun invokeSuspend(result: Any?): Any? = CoroutineSingletons.exceptionOf(result)?.let { throw it } ?: result
    }

    companion object {
        /** Hands a result to a continuation of either kind. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun resume(target: Any?, result: Result<Any?>) {
            when (target) {
                is kotlin.coroutines.Continuation<*> -> (target as kotlin.coroutines.Continuation<Any?>).resumeWith(result)
                is Continuation<*> -> (target as Continuation<Any?>).resumeWith(result)
                else -> result.getOrThrow()
            }
        }
    }
}
