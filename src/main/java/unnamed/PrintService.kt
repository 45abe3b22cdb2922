package unnamed

import android.content.Context
import java.io.File

/**
 * The printer connection as the Bluetooth print job reads it (ThemeViewModel.printService): the connection's
 * context, its Bluetooth permission check, its messages and its print.
 */
class PrintService(private val connector: PrinterConnector, val permissionChecker: CredentialProviderSelector) {
    val context: Context get() = connector.context as Context

    fun getErrorMessage(message: BluetoothMessage): String = connector.getErrorMessage(message)

    suspend fun print(printer: Printer?, file: File, settings: PdfPrintSettings): BluetoothMessage = connector.print(printer, file, settings)
}
