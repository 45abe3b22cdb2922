package unnamed

import com.lorvanex.R
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendTaskRunner kind 11's last step, on the main thread: the invoice PDF has been copied to
 * the chosen file, and the screen is told so through its message state.
 */
class PdfSavedBlock(
    private val model: AppContext,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.messageData.value = model.resources.getString(R.string.ba_mafagheat_zakhereh_shod)
    }
}
