/*
 * Turns a PDF file into a JPEG in a temporary image directory and publishes the resulting File on
 * one of two fields of AppContext. The loading flag is set true on Main once the source file is
 * known to exist. It is reset to false after a normal run and after any non-cancellation failure.
 * PdfToJpgCoroutine wraps the call as a suspend function with its arguments captured.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppContext.changePdfToImageAndReturnPathJpg(path: String, b: Boolean) {
    try {
        val file = File(path)
        if (!file.exists()) {
            return
        }

        withContext(Dispatchers.Main) {
            loadingData.value = true
        }

        val sharedConfig = fileHelper
        // The directory is cleared before the new image is written into the path that
        // getTempImageDirPath returns.
        sharedConfig.clearTempImageDir()

        val outputDir = fileHelper.getTempImageDirPath()
        val fileName = file.name
        // The first dot cuts the name, so "a.b.pdf" gives "a.jpg" and "scan" gives "scan.jpg".
        val dotIndex = fileName.indexOf(".")
        val baseName = if (dotIndex != -1) {
            fileName.substring(0, dotIndex)
        } else {
            fileName
        }
        val imageName = "$baseName.jpg"
        val targetFile = File(outputDir, imageName)

        val bitmap = pdfRenderer.loadBitmap(file)
        // If loading or scaling yields null, nothing is written and no file is published.
        var written = false
        if (bitmap != null) {
            val resized = scaleBitmap(bitmap, 50)
            if (resized != null) {
                val savePath = targetFile.absolutePath
                FileHelper.saveBitmap(resized, savePath, Bitmap.CompressFormat.JPEG, 70)
                written = true
            }
        }

        withContext(Dispatchers.Main) {
            loadingData.value = false
            // The flag b picks the target: true publishes to imageSharedData, false to
            // imageSavedData.
            if (written) {
                (if (b) imageSharedData else imageSavedData).value = targetFile
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Logger2.logError(e.message, "448-15:19-changePdfToImageAndReturnPathJpg", "7676==>ERROR ")
        // The flag is cleared here too, so a failed conversion does not leave the screen loading.
        withContext(Dispatchers.Main) {
            loadingData.value = false
        }
    }

}

/** The invoice PDF screen's "image" actions: the PDF as a JPEG, then shared (b) or saved. */
class PdfToJpgCoroutine(private val path: String, private val viewModel: AppContext, private val share: Boolean, completion: Any?) :
    suspend () -> Unit {
    /**
     * The share flag is passed as b and so selects the shared or the saved output.
     */
    override suspend fun invoke() = viewModel.changePdfToImageAndReturnPathJpg(path, share)
}
