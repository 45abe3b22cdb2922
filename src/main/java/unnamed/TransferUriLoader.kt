/*
 * Imports a user-picked proforma transfer file into the transfer screen's database and refreshes
 * its inbox. loadTransferUri switches the screen to receive-only before checking the Uri, so the
 * UI changes even when the check fails. The file's extension and contents are read on the IO
 * dispatcher, and the inbox is reloaded there too. The list update and the count-based message
 * then run on the caller's context, and TransferUriLoader wraps the call as a SuspendFunction.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

import com.lorvanex.proforma_transfer.TransferActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TransferActivity.loadTransferUri(uri: Uri) {
    receiveOnly = true
    outgoing = false
    updateUi()
    // Any Uri that is not a content Uri makes require throw IllegalArgumentException with this
    // message.
    require(uri.scheme == ContentResolver.SCHEME_CONTENT) {
        "فایل را از انتخابگر فایل برنامه باز کنید."
    }
    val addedCount =
        withContext(Dispatchers.IO) {
            // Takes the lowercased extension from the display name, falling back to the last path
            // segment; "Data.XLSX" gives "xlsx", while a name without a dot is returned whole.
            val fileName =
                contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val index = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                    if (cursor.moveToFirst() && index != -1)
                        cursor.getString(index)?.substringAfterLast(".")?.lowercase()
                    else null
                } ?: uri.lastPathSegment?.substringAfterLast(".")?.lowercase()

            // use closes the stream after import, and a null stream counts as zero items added.
            contentResolver.openInputStream(uri)?.use { importProformaFileToDatabase(it, fileName) } ?: 0
        }
    outgoing = false
    val inboxItems = withContext(Dispatchers.IO) { loadInbox() }

    setInboxItems(inboxItems, true)
    showSnackbar(
        if (addedCount == 0)
            "مورد جدیدی در فایل نیست؛ موارد حذف\u200cشده در «حذف\u200cشده\u200cها» هستند."
        else
            "$addedCount پیش\u200cفاکتور اضافه شد."
    )

}

/** The launch form of [loadTransferUri] as the transfer screen runs it: (screen, uri, completion). */
class TransferUriLoader(
    private val activity: TransferActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendFunction {
    /**
     * The scope argument is ignored, and any exception from loadTransferUri reaches the caller.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.loadTransferUri(uri)
}
