package unnamed

/**
 * Receives the outcome, success or failure, of a suspended call.
 */
interface Continuation<in T> {
    fun resumeWith(result: Result<T>)

    val context: CoroutineContext
}
