/*
 * Stores four padding values in the saved settings, then applies them on the main thread. Mode 0
 * writes the plain padding fields and any other mode the thermal ones. Failures are logged with a
 * mode-specific tag.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapPaddingCoroutine(
    private val service: PaddingViewModel,
    private val padding: i02,
    private val mode: Byte
) {
    suspend fun invokeSuspend() {
        try {
            val settings = service.settingsSource.loadSettings()
            // Every mode other than 0 takes the thermal branch, not only mode 1.
            if (mode == 0.toByte()) {
                settings.paddingTop = padding.top
                settings.paddingBottom = padding.bottom
                settings.paddingLeft = padding.left
                settings.paddingRight = padding.right
            } else {
                settings.thermalPaddingTop = padding.top
                settings.thermalPaddingBottom = padding.bottom
                settings.thermalPaddingLeft = padding.left
                settings.thermalPaddingRight = padding.right
            }
            // Settings are saved before the padding is applied, so a failed save skips the apply
            // step.
            service.settingsSource.settingsDao.saveSettings(settings)

            // Mode 0 becomes 2 and any other mode becomes 3 for applyPaddingToMap.
            val finalMode = if (mode == 0.toByte()) 2.toByte() else 3.toByte()
            withContext(Dispatchers.Main) {
                applyPaddingToMap(service, padding, finalMode)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown; any other error stops here after logging and is not passed
            // to the caller.
            if (e is CancellationException) throw e
            if (mode == 0.toByte()) {
                Logger2.logError(e.message, "236-13:04-setMapPaddingPDF", "7676==>ERROR ")
            } else {
                Logger2.logError(e.message, "339-07:03-setMapPaddingPdfThermalFact", "7676==>ERROR ")
            }
        }
    }
}
