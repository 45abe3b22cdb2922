package unnamed

import android.net.Uri
import com.lorvanex.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Copies [uri] into the temp file `temp_backup_old`, checks that file with the
 * backup validator and passes the result to the main thread.
 */
suspend fun DatabaseSyncManager.restoreFromFile(uri: Uri) {
    try {
        // This is the same temp file name that resetDbAndCopyOldDbToTemp uses.
        val tempFile = File(fileStore.getExternalFilesRoot(), "temp_backup_old")
        fileStore.copyUriToFile(uri, tempFile)

        val isValid = backupValidator.isValidBackupFile(tempFile)
        // "ok" is the success message; otherwise the message comes from a string resource.
        val message = if (isValid) "ok"
        else resources.getString(R.string.file_entekhabi_file_backup_nabod)

        // onFileReady runs for both valid and invalid files, and with false when the copy or the
        // check throws.
        withContext(Dispatchers.Main) {
            onFileReady(isValid, message)
        }
    } catch (e: Exception) {
        // Cancellation is passed on; copy or check failures are logged and reported as invalid.
        if (e is CancellationException) throw e
        ErrorLogger.logError(e.message, "34-2:46 AM-restoreFromFile", "7676==>ERROR ")
        withContext(Dispatchers.Main) {
            onFileReady(false, resources.getString(R.string.file_entekhabi_file_backup_nabod))
        }
    }
}

/**
 * Resets the database on the IO dispatcher, waits 500 ms and, if [pickedUri]
 * is given, copies that file to the temp file `temp_backup_old` before handing
 * over to the main thread.
 */
suspend fun DatabaseSyncManager.resetDbAndCopyOldDbToTemp(pickedUri: Uri?) {
    try {
        withContext(Dispatchers.IO) {
            onResetDbRequested()
        }
        delay(500)

        // With a null pickedUri, the reset still happens, but nothing is copied and
        // onTempRestoreReady is not called.
        if (pickedUri != null) {
            val tempFile = File(fileStore.getExternalFilesRoot(), "temp_backup_old")
            fileStore.copyUriToFile(pickedUri, tempFile)
            withContext(Dispatchers.Main) {
                onTempRestoreReady()
            }
        }
    } catch (e: Exception) {
        // Cancellation is passed on; a reset or copy failure is logged and its message shown.
        if (e is CancellationException) throw e
        ErrorLogger.logError(e.message, "970-11:57-resetDbAndCopyOldDbToTemp", "7676==>ERROR ")
        withContext(Dispatchers.Main) {
            onFileReady(false, resources.getString(R.string.unsuccess_operation))
        }
    }
}
