package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Runs one of the code's lambda classes (SuspendLambdaBase and its kinds) in the caller's
 * coroutine, as Coroutines.run runs a launched block, and returns its result.
 */
suspend fun SuspendLambdaBase.run(): Any? = coroutineScope { Coroutines.run(this@run, this) }
