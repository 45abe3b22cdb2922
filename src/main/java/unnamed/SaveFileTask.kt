package unnamed

import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * "Save as file" on the backup screen (ActionHandler2.onSaveAsFile): opens the document picker
 * with the backup file's name; the screen's saveLauncher callback copies the file there.
 */
class SaveFileTask(
    @Suppress("UNUSED_PARAMETER") viewModel: DriveAuthManager,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") mimeType: String,
    private val launcher: ResultLauncher<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (launcher as ResultLauncher<String>).launch(file.name)
    }
}
