package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The lock screen's store jobs, run on the IO dispatcher: kind 1 reads the reset log (its lines,
 * or null when none is kept), kind 2 turns the lock off (LockStore.disable).
 */
class BioDisableTask(
    private val store: LockStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 1) store.readResetLog() else store.disable()
}
