/*
 * Runs one of three transfer-screen jobs picked by kind. Kind 0 finds or inserts a product group
 * named by payload and returns the result. Kind 1 writes the export file to the Uri in payload.
 * Any other kind loads the inbox. The file and inbox work runs on the IO dispatcher, then returns
 * to the caller's dispatcher to update the screen.
 */
package unnamed

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.lorvanex.product.DaoGroupKala
import com.lorvanex.proforma_transfer.TransferActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class TransferCoroutine(private val kind: Byte, private val target: Any?, private val payload: Any?) : SuspendFunction {
    /** As the transfer screen starts it: the inbox load (the branch that takes the screen as payload). */
    constructor(activity: TransferActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(2, null, activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        run()
    }

    suspend fun run(): Any? = when (kind) {
        0.toByte() -> (target as DaoGroupKala).findOrInsertGroupSuspend(payload as String)
        1.toByte() -> {
            val transferActivity = target as TransferActivity
            val filePath = transferActivity.exportPath
            // A missing export path raises IllegalStateException with this message before anything
            // is written.
            if (filePath == null) {
                error("فایل را دوباره بسازید.")
            }
            val file = File(filePath)
            withContext(Dispatchers.IO) {
                BackupAction(
                    transferActivity as Any?,
                    payload as Uri,
                    file,
                    null,
                    4,
                ).run()
            }
            // The dialog is built after withContext returns, on the caller's dispatcher, so run
            // must be called from the main thread.
            AlertDialog.Builder(transferActivity).setMessage("فایل ذخیره شد.")
                .setPositiveButton("باشه", null).show()
            Unit
        }

        else -> {
            val transferActivity2 = payload as TransferActivity
            transferActivity2.outgoing = false
            val loadProformas = withContext(Dispatchers.IO) {
                TransferProformaCoroutine(
                    transferActivity2 as Any?,
                    null,
                    4,
                ).run()
            }
            transferActivity2.setInboxItems(loadProformas, false)
            Unit
        }
    }
}
