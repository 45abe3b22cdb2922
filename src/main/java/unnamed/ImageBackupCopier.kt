/*
 * Writes a database backup and then the stored image files into the location behind sourceUri.
 * invoke exports the backup to a file in the helper's temp directory, copies it under sourceUri,
 * adds a no-media marker and finds or creates an "image" folder. It then copies each image file
 * that still exists under a name derived from its type and reference id, posting the percentage to
 * the main thread. Cancellation is rethrown, while other failures are logged and reported.
 */
package unnamed

import android.net.Uri
import com.lorvanex.R
import com.lorvanex.pic.DaoImage
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageBackupCopier(
    private val copyContext: BackupRestoreViewModel,
    private val sourceUri: Uri,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Any exception ends the whole copy, including the remaining images; it is logged and the
        // failure shown on the backup screen's message state.
        try {
            val fileHelper = copyContext.fileHelper
            val backupFileName = FileHelper.getTimestamp() + ".mrbackup"
            val backupFile = File(fileHelper.getTempPdfDirPath(), backupFileName)
            // A failed (null) export ends the run as a failure before anything is written.
            val exportedBackup = copyContext.backupManager.exportBackup(backupFile) ?: throw IOException(backupFileName)
            fileHelper.runExport(sourceUri, exportedBackup, backupFileName, DbType.SQLITE.mimeType, false, false)
            fileHelper.createNoMediaFile(sourceUri)
            val imageFolderUri = fileHelper.findOrCreateFolder(sourceUri, "image")
            val imageDir = fileHelper.getImageDir()
            val images =
                (copyContext.settingsRepository.second as DaoImage)
                    .insertImage()
                    .sortedWith(SortKeyComparator(15))
            val total = images.size
            val progress = ProgressInfo(1, 1, 1, copyContext.resources.getString(R.string.dar_hal_pardazesh_3noghteh))
            // Percent is integer division: with 3 images it reaches 33, 66, 100. With an empty
            // list the loop never runs, so total is never a zero divisor.
            images.forEachIndexed { index, image ->
                val progressInt = ((index + 1) * 100) / total
                // Only push a UI update when the percentage actually changes
                if (progress.percent != progressInt) {
                    progress.percent = progressInt
                    progress.text = "$progressInt%"
                    // Runs the progress update on Main, and the loop suspends until it returns.
                    withContext(Dispatchers.Main, AppActionCoroutine(copyContext, progress))
                }
                val imageName = image.fileName
                if (imageName != null) {
                    // Type 7 and any unlisted type fall through to the else prefix.
                    val prefix =
                        when (image.type) {
                            1 -> "Product_"
                            2 -> "Factor_"
                            3 -> "Naghd_"
                            4 -> "Chek_"
                            5 -> "Person_"
                            6 -> "Ghest_"
                            8 -> "PishFactor_"
                            9 -> "ChekSayeh_"
                            10 -> "Sanad_"
                            11 -> "FactorReturn_"
                            else -> "Unkonwn_"
                        }
                    val file = File(imageDir, imageName)
                    // Acts as a continue: images whose file is missing are skipped without error.
                    if (!file.exists()) return@forEachIndexed
                    // Type 1, referenceId 42 and fileName "a.png" give "Product_42_a.png.jpg", and
                    // a null referenceId becomes 0. A null image folder sends images to sourceUri
                    // itself.
                    fileHelper.runExport(
                        imageFolderUri ?: sourceUri,
                        file,
                        "${prefix}${image.referenceId ?: 0L}_$imageName.jpg",
                        DbType.JPG.mimeType,
                        true,
                        false,
                    )
                }
            }
        } catch (ex: Exception) {
            // Cancellation must propagate, or a cancelled copy would be reported as a failed
            // backup.
            if (ex is CancellationException) throw ex
            ErrorLogger.log(ex.message, "287-12:18-copyImageAndBkDbInUirDir", "7676==>ERROR ")
            copyContext.messageState.postValue(Event(copyContext.resources.getString(R.string.backup_export_failed)))
        }
    }
}
