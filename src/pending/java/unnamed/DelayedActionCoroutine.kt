/*
 * Builds a DelayedAction from the mutex, the two flags and the callback, then runs it with
 * withContext in the given context and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class DelayedActionCoroutine(
    val context: CoroutineContext,
    val mutex: ActionMutex,
    val silent: Boolean,
    val fromCache: Boolean,
    val callback: ActionHandler
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return withContext(context, DelayedAction(mutex, silent, fromCache, callback))
    }
}
