package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Kind 0 creates the temporary table and then switches to the main thread;
 * kind 1 passes [forceRecreate] on to the owner's tag flow.
 */
internal class TempTableCreator private constructor(
    val kind: Byte,
    val owner: TagListRepository,
    val forceRecreate: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 1 uses forceRecreate only to pass it to tagsFlow.update.
     */
    constructor(owner: TagListRepository, forceRecreate: Boolean) : this(1, owner, forceRecreate)

    /**
     * Kind 0 never reads forceRecreate, so it is fixed at false.
     */
    constructor(owner: TagListRepository) : this(0, owner, false)

    /** Kind 0 as the cash screen launches it (the completion is unused). */
    constructor(owner: TagListRepository, completion: Any?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                try {
                    // The main-thread step runs only if the table is created. On failure it is
                    // skipped and the error is logged.
                    owner.prefsHolder.createTempTable()
                    withContext(Dispatchers.Main, OwnerUiBlock(owner, 18))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLog.log(e.message, "71-8:21 AM-createTempTableNaghd", "7676==>ERROR ")
                }
            }
            else -> owner.tagsFlow.update(forceRecreate)
        }
    }
}
