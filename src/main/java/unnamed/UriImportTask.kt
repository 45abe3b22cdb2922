package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** The old-version import screen's file pick (kind 13): the picked database is copied and checked. */
class UriImportTask(
    @Suppress("unused") private val context: Context,
    private val viewModel: DatabaseSyncManager,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.restoreFromFile(uri)
}
