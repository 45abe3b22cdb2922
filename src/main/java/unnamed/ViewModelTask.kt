package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies that screens launch on their view models: 6 searches the product groups for a
 * text, 20 tells the cheque layout screen its printer connection changed, 27 asks for the backup
 * file to restore (the settings screen's import).
 */
class ViewModelTask(
    private val first: Any?,
    private val second: Any?,
    private val completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: Any?, completion: Any?, kind: Byte) : this(owner, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> (second as GroupViewModel).search(first as String)
            20 -> (first as PaddingFactorViewModel).loadingState.value = false
            else -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(DbType.SQLITE.mimeType)
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main) { (second as ResultLauncher<Any?>).launch(intent) }
            }
        }
    }
}
