package unnamed

import com.lorvanex.proforma_transfer.TransferActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The launch form of [sendFile] as the transfer screen's export form runs it: the selected
 * proformas (ids) are written to a package file named [fileName] with [senderName] as sender, then
 * shared ([share]) or saved.
 */
class ExportTask(
    private val activity: TransferActivity,
    private val senderName: String,
    private val share: Boolean,
    private val ids: List<*>,
    private val fileName: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendFunction {
    override suspend fun invoke(scope: CoroutineScope) = sendFile(activity, senderName, share, ids, fileName)
}
