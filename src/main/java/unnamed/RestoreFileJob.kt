/*
 * Runs one of two Drive jobs for a file name and reports progress through the DriveAuthManager's
 * states. Both jobs first post a busy pair with the R.string.dar_hal_daryaft__data text. Each then
 * builds a flow that runs on Dispatchers.IO through flowOn and collects it into a BackupCallback
 * in the caller's context. A failure posts Pair(false, "") and is logged.
 */
package unnamed

import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

class RestoreFileJob(
    private val mode: Byte, // 0 = delete file, 1 = download and restore
    private val controller: DriveAuthManager,
    private val fileName: String
) {

    suspend fun run() {
        // Only mode 0 takes the FileDownloadFlow path; any other byte value downloads into a local
        // file.
        if (mode == 0.toByte()) {
            restoreFromDrive()
        } else {
            downloadOldBackup()
        }
    }

    private suspend fun restoreFromDrive() {
        val accountState = controller.retryState
        try {
            accountState.post(
                Pair(
                    true,
                    controller.resources.getString(R.string.dar_hal_daryaft__data)
                )
            )

            val driveApi = controller.driveApi

            val flow = flow(FileDownloadFlow(driveApi, fileName, null)).flowOn(Dispatchers.IO)

            flow.collect(BackupCallback(controller, 0))

        } catch (e: Exception) {
            accountState.post(Pair(false, ""))

            Logger2.log(
                e.message,
                "-deleteFile",
                "7676==>ERROR "
            )
        }
    }

    private suspend fun downloadOldBackup() {

        val accountHelper = controller.accountStore
        val resources = controller.resources
        val accountState = controller.retryState

        try {
            accountState.post(
                Pair(
                    true,
                    resources.getString(R.string.dar_hal_daryaft__data)
                )
            )

            // An existing temp_backup_old file under externalFilesRoot is deleted first, so the
            // download starts with no file at that path. The File object is then rebuilt for the
            // same path.
            var localFile = File(accountHelper.externalFilesRoot, "temp_backup_old")
            if (localFile.exists()) {
                localFile.delete()
                localFile = File(accountHelper.externalFilesRoot, "temp_backup_old")
            }

            @Suppress("UNCHECKED_CAST")
            val flow = flow(
                BackupFile(
                    controller.driveApi,
                    localFile,
                    fileName,
                    null,
                    1
                ) as suspend FlowCollector<Any?>.() -> Unit
            ).flowOn(Dispatchers.IO)

            // Unlike the mode 0 path, the callback here is given kind 2 and the local file.
            flow.collect(
                BackupCallback(controller, 2, localFile)
            )

        } catch (e: Exception) {
            accountState.post(Pair(false, ""))
            // Only this path also posts an error text, including the exception's message, to
            // messageState.
            controller.messageState.post(
                resources.getString(R.string.error) + " ${e.message}"
            )

            Logger2.log(
                e.message,
                "-downloadFileAndRestore",
                "7676==>ERROR "
            )
        }
    }
}
