package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The cash receipt's confirmed delete (AppBridge kind 11, NaghdActivity): removes the naghd row
 * [id], then posts true to deleteState, on which the screen closes.
 */
class ChekRefresh(
    private val repository: TagListRepository,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.database.openHelper.writableDatabase.execSQL("DELETE FROM naghd WHERE id = ?", arrayOf<Any?>(id))
            withContext(Dispatchers.Main) { repository.deleteState.value = true }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "-deleteNaghd", "7676==>ERROR ")
        }
    }
}
