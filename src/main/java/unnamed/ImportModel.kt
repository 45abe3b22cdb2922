package unnamed

import android.net.Uri
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * An import of a picked backup file (SuspendTaskRunner kind 12): the database is restored from
 * the Uri through the backup screen's view model, one import at a time ([LOCK]), and the result
 * goes to [importResult].
 */
class ImportModel(@JvmField val backup: BackupRestoreViewModel) {
    @JvmField
    val importResult = MutableState<Any?>()

    /** Restores from [uri]; takes the caller's frame, as the merged frame calls it, and may suspend. */
    @Suppress("UNCHECKED_CAST")
    fun importFrom(uri: Uri?, continuation: Any?): Any? =
        suspend { backup.restoreFromFile(uri!!) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<ChekHolder>)

    companion object {
        @JvmField
        val LOCK = Mutex()
    }
}
