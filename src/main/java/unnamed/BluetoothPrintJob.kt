/*
 * Prints a PDF file to a Bluetooth printer in a single suspending call, reporting progress and
 * outcome through the host view model. It shows a searching dialog, checks Bluetooth permission
 * and that the adapter is on, and resolves the target printer. It then shows a progress view,
 * prints, and toasts the result message. Each failed check shows its own message and returns
 * early, and any exception is logged and ends in the host's server error dialog.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import com.lorvanex.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BluetoothPrintJob {
    @SuppressLint("MissingPermission")
    suspend operator fun invoke(
            host: ThemeViewModel,
            printer: Printer?,
            fileUri: String,
    ) {
        val printService = host.printService
        try {
            var description = host.resources.getString(R.string.jostejo_printer_blutothi)
            // UI calls are switched to Dispatchers.Main because the surrounding work may run on
            // another dispatcher.
            withContext(Dispatchers.Main) { host.showTextDialog(description) }
            // Settings are loaded up front and passed to print as its config.
            val config = host.repository.loadSettings()


            if (!host.permissionChecker.hasBluetoothPermissions()) {
                val message = printService.getErrorMessage(BluetoothMessage.BlueIsNotPermission)
                withContext(Dispatchers.Main) { host.showToast(message) }
                return
            }

            val bluetoothManager = printService.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = bluetoothManager.adapter
            if (adapter?.isEnabled != true) {
                val message = printService.getErrorMessage(BluetoothMessage.BlueIsOff)
                withContext(Dispatchers.Main) { host.showToast(message) }
                return
            }


            // A printer passed in by the caller is used first; otherwise a search runs only when
            // permission is held. A null from either path reaches the run block, whose return
            // exits invoke itself, not just the block.
            val target = when {
                printer != null -> printer
                printService.permissionChecker.hasBluetoothPermissions() -> BluetoothHelper.findPrinter()
                else -> null
            } ?: run {
                val message = printService.getErrorMessage(BluetoothMessage.BluePrintNotFound)
                withContext(Dispatchers.Main) { host.showToast(message) }
                return
            }

            var displayName = ""
            val context = printService.context
            if (target is BluetoothPrinter) {
                // 0 is PackageManager.PERMISSION_GRANTED. Without BLUETOOTH_CONNECT the device
                // name is not read and the display name stays empty, as it also does for targets
                // other than BluetoothPrinter.
                val hasPermission = BluetoothHelper.checkPermissionStatus(context, Manifest.permission.BLUETOOTH_CONNECT) == 0
                if (hasPermission) {
                    displayName = target.device?.name ?: ""
                }
            }
            val printerInfo = PrinterInfo(0, displayName, target)


            description = host.resources.getString(R.string.dar_hal_pardazesh_3noghteh)
            withContext(Dispatchers.Main) { host.showPrintProgress(printerInfo, description) }

            val pdfFile = File(fileUri)
            // A missing file returns without printing and without any toast.
            if (!pdfFile.exists()) {
                return
            }

            val result = printService.print(target, pdfFile, config)
            // Whatever print returns is turned into text by the same getErrorMessage used for the
            // failed checks, then toasted.
            val message = printService.getErrorMessage(result)

            withContext(Dispatchers.Main) { host.showToast(message) }
        } catch (e: Exception) {
            // Catches failures from every step above, including the settings load and the print
            // call.
            ErrorLogger.error(e.message, "54-19:21-chekConnectionAndPrint", "7676==>ERROR ")
            withContext(Dispatchers.Main) { host.showServerError() }
        }
    }
}
