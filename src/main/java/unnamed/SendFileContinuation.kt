/*
 * Writes the export file for the given records off the main thread and remembers the sender name
 * on the activity. It then either offers the file to other apps through a share chooser or passes
 * its name to the activity's save-file launcher.
 */
package unnamed

import android.content.ClipData
import android.content.Intent
import androidx.core.content.FileProvider
import com.lorvanex.proforma_transfer.TransferActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendFile(
    activity: TransferActivity,
    senderName: String,
    showChooser: Boolean,
    records: List<*>,
    subject: String,
) {
    // The file is written on the IO dispatcher, and the rest runs back in the caller's context, so
    // the activity fields below are set only after the write has finished.
    val file = withContext(
        Dispatchers.IO,
    ) { activity.writeExportFile(records, senderName, subject) }
    // The data store is written only when the name differs from the current default.
    if (senderName != activity.defaultSenderName) activity.dataStore.putString(
        "proforma_transfer_sender_name",
        senderName
    )
    activity.defaultSenderName = senderName
    activity.exportPath = file.absolutePath
    if (showChooser) {
        val uri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.proforma-transfer",
            file
        )
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/json"
            putExtra(Intent.EXTRA_STREAM, uri)
            clipData = ClipData.newRawUri(file.name, uri)
            // This read grant, carried together with the ClipData, lets the chosen app open the
            // content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(shareIntent, "ارسال دسته\u200cای پیش\u200cفاکتور"))
    } else {
        activity.saveFileLauncher.launch(file.name)
    }
}
