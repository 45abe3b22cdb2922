package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The transfer screen's file pick (kind 0): the picked file is copied and checked first
 * (restoreFromFile); only a database the import takes empties the app's data, which the import
 * (StateMachineCoroutine kind 7) then fills from it. Any other file leaves the data as it is.
 */
class DbHelperBackup(
    private val viewModel: DatabaseSyncManager,
    private val uri: Uri?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restoreFromFile(uri ?: return)
        if (viewModel.progressTrackerF.value == null) return
        viewModel.resetDbAndCopyOldDbToTemp(null)
        StateMachineCoroutine(viewModel, null, 7)(scope)
    }
}
