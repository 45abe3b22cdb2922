package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * withContext for the code's own lambda classes (SuspendLambdaBase and its kinds), which Kotlin
 * does not take as suspend function types: the block runs in that context as Coroutines.run runs
 * it, and its result is returned.
 */
suspend fun withContext(context: CoroutineContext, block: SuspendLambdaBase): Any? = Coroutines.withContext(context, block)
