package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home screen's "save the database to a file" (ActionDispatcher.exportSqlite, kind 8): opens
 * the save-as picker for a file of [mimeType]; the screen's result callback (RecordAnimationCallback)
 * writes the database to the document picked.
 */
class BackupLaunchBlock(
    @Suppress("UNUSED_PARAMETER") viewModel: BugFixChecker,
    private val mimeType: String,
    private val launcher: ResultLauncher<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType)
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            (launcher as ResultLauncher<Intent>).launch(intent)
        }
    }
}
