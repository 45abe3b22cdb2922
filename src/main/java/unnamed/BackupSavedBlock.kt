package unnamed

import android.net.Uri
import com.lorvanex.R
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendTaskRunner kind 13's last step, on the main thread: the database has been copied to [uri],
 * and the old-to-new screen is told so through its message tracker (progressTrackerC, shown as a toast).
 */
class BackupSavedBlock(
    private val model: DatabaseSyncManager,
    @Suppress("unused") private val uri: Uri?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.progressTrackerC.value = model.stringProvider.getString(R.string.ba_mafagheat_zakhereh_shod)
    }
}
