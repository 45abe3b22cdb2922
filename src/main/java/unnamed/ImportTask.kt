package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The backup screen's "reset database" after its two warnings (DeleteClickListener4 -> TypedHolder
 * kind 8 -> AppBridge kind 7, ActivityManagerSps): every table of the app's database is emptied,
 * then loadingState turns true, on which the screen asks to restart the app.
 */
class ImportTask(
    private val viewModel: BackupRestoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val component = (viewModel.fileHelper.context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent
            (component.myDbProvider.get() as com.lorvanex.db.MyDB).clearAllTables()
            withContext(Dispatchers.Main) { viewModel.loadingState.value = true }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "-resetDatabase", "7676==>ERROR ")
        }
    }
}
