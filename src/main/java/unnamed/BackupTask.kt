package unnamed

import com.lorvanex.bkp.CDRWer
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * The backup screen's "back up" action (ActionHandler2.onBackupRequested, kind 12): writes a local
 * backup of the database, which the view model posts to backupFile for "save as file".
 */
class BackupTask(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: DriveAuthManager,
    @Suppress("UNUSED_PARAMETER") activity: CDRWer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.exportLocalBackup()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "-backupLocal", "7676==>ERROR ")
        }
    }
}
