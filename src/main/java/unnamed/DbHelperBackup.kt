package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** The transfer screen's file pick (kind 0): the database is reset and the picked backup copied in. */
class DbHelperBackup(
    private val viewModel: DatabaseSyncManager,
    private val uri: Uri?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetDbAndCopyOldDbToTemp(uri)
}
