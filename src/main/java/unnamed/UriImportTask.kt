package unnamed

import android.content.Context
import android.net.Uri
import com.lorvanex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The old-version screen's backup (kind 13): the document made by its "save as" picker (BackupAction
 * kind 18) gets a copy of the previous version's database `mr`; the screen is told whether it was saved.
 */
class UriImportTask(
    private val context: Context,
    private val viewModel: DatabaseSyncManager,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = viewModel.fileStore.copyFileToUri(uri, context.getDatabasePath("mr"))
        withContext(Dispatchers.Main) {
            viewModel.progressTrackerC.value = context.getString(if (saved) R.string.ba_mafagheat_zakhereh_shod else R.string.unsuccess_operation)
        }
    }
}
