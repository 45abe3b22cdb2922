/*
 * Loads the print settings through the owner's appSettings on the caller's context and applies
 * them on the main thread. Task 0 applies only the dark colour; any other task applies the whole
 * settings object. Any failure is logged and nothing is applied.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ColorSettingCoroutine (private val owner: FactorViewModel, private val task: Byte) {
     suspend fun run() {
        when (task) {
            0.toByte() -> colorSetting()
            else -> chaetSetting()
        }
    }

    private suspend fun colorSetting() {

        try {

            val prnSetting = owner.appSettings.loadSettings()

            // If loadSettings returns null, this line throws and the catch below logs it, so no
            // colour is applied.
            val cl = prnSetting!!.colorDark

            withContext(Dispatchers.Main) {

                applyColorSetting(owner, cl)
            }
        }catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops rather than being logged as an
            // error.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "538-22:09-getCurrentColorFactAndCallFrgSelectPlate","7676==>ERROR ")
        }

    }
    private suspend fun chaetSetting() {

        try {

            val prnSetting = owner.appSettings.loadSettings()

            withContext(Dispatchers.Main) {

                applySettings(owner, prnSetting)

            }
        }catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "553-22:46-chaetSettingAnolor","7676==>ERROR ")
        }

    }
}
