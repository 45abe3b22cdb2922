/*
 * Reads the stored settings, takes either the normal or the thermal PDF paddings according to
 * mode, and passes them with the mode to savePaddingPdf on the main thread. Failures other than
 * cancellation are logged, with a message that tells which padding set was being read.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfPaddingCoroutine(
    private val mode: Byte,
    private val owner: PaddingViewModel,
){
    suspend fun run() {
        try {
            val settings = owner.settingsSource.loadSettings()
            // Mode 0 reads the normal paddings, any other mode the thermal ones
            if (mode == 0.toByte()) {
                val padding = PdfPadding(
                    top = settings.paddingTop, bottom = settings.paddingBottom,
                    left = settings.paddingLeft, right = settings.paddingRight,
                )

                // Only savePaddingPdf is moved to the main dispatcher; the settings load runs on
                // whatever dispatcher run was called from.
                withContext(Dispatchers.Main) {
                    savePaddingPdf(owner, padding, mode)
                }
            }
            else {
                val padding = PdfPadding(
                    top = settings.thermalPaddingTop,
                    bottom = settings.thermalPaddingBottom,
                    left = settings.thermalPaddingLeft,
                    right = settings.thermalPaddingRight,
                )

                withContext(Dispatchers.Main) {
                    savePaddingPdf(owner, padding, mode)
                }
            }
        } catch (e: Exception) {
            // CancellationException is an Exception, so without this rethrow a cancelled job would
            // be logged as a failure and its cancellation would not reach the caller.
            if (e is CancellationException) throw e

            if (mode == 0.toByte()) {
                ErrorLogger.log(
                    eventMessage = e.message,
                    customMessage = "223-12:42-getPaddingFactorPdf",
                    tag = "7676==>ERROR ",
                )
            }
            else {
                ErrorLogger.log(
                    eventMessage = e.message,
                    customMessage = "320-06:59-getPaddingThermalFactorPdf",
                    tag = "7676==>ERROR ",
                )
            }
        }
    }

}
