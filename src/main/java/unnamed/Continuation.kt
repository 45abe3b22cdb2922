package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Receives the outcome, success or failure, of a suspended call.
 */
interface Continuation<in T> {
    fun resumeWith(result: Result<T>)

    val context: CoroutineContext
}
