/*
 * Runs one of three signature and logo file jobs for ThemeViewModel2, chosen by a byte. The file
 * work happens in the caller's context, and the code switches to Dispatchers.Main for the
 * follow-up step. The LogoFileTask class wraps that call as a suspend lambda with a fixed kind.
 */
package unnamed

import android.graphics.Bitmap
import com.lorvanex.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ThemeViewModel2.LogoFileTask(kase: Byte) {
    // 0 deletes the signature file, 1 reports the file only if it exists, and every other value
    // writes the default logo.
    when (kase.toInt()) {
        0 -> {
            try {
                val delstat = this.preferenceStore.getSignatureFile().delete()
                withContext(Dispatchers.Main) {
                    // Passes the delete result, which is true only if the file was removed, to
                    // case 6.
                    AppActionCoroutine(this@LogoFileTask, delstat, null, 6).invokeSuspend(Unit)

                }
            } catch (ex: Exception) {
                // Cancellation is rethrown so the coroutine still stops; any other exception is
                // only logged.
                if (ex is CancellationException) throw ex
                Logger2.logError(ex.message, "116-14:07-delMySignature", "7676==>ERROR ")
            }
        }

        1 -> {
            try {
                val fileImage = this.preferenceStore.getSignatureFile()
                if (fileImage.exists()) {
                    withContext(Dispatchers.Main) {
                        AppActionCoroutine(
                            this@LogoFileTask,
                             fileImage
                        , null, 8).invokeSuspend(Unit)
                    }
                }
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                Logger2.logError(ex.message, "105-4:28 AM-getImageSignature", "7676==>ERROR ")
            }
        }

        else -> {
            try {
                val bitmapDef =
                    this.settingsProvider.loadBitmap(R.drawable.iconmr)
                // The default drawable is saved as a PNG at quality 100, named file_logo, inside
                // the image directory.
                val path = File(this.preferenceStore.getImageDir(), "file_logo").absolutePath
                FileHelper.saveBitmap(
                    bitmapDef,
                    path ?: "",
                    Bitmap.CompressFormat.PNG,
                    100
                )
                withContext(Dispatchers.Main) {
                    SetDefaultLogoCoroutine(this@LogoFileTask)
                }
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                Logger2.logError(ex.message, "288-11:00-setLogoDefault", "7676==>ERROR ")
            }
        }
    }
}

/** The launch form the invoice PDF settings screen builds: the view model, the completion, the kind (see LogoFileTask). */
class LogoFileTask(private val viewModel: ThemeViewModel2, completion: Any?, private val kind: Byte) : suspend () -> Unit {
    /**
     * Delegates to the extension above with the kind given at construction.
     */
    override suspend fun invoke() = viewModel.LogoFileTask(kind)
}
