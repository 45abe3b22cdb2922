/*
 * Finds a USB printer, checks Bluetooth or USB readiness and runs PDF print jobs, turning each
 * outcome into a BluetoothMessage whose text getErrorMessage supplies. The fields are untyped
 * because the two constructors fill them differently: the first serves requestUsbDevice, print and
 * getErrorMessage, which cast the fields back to its types; the second serves postEvent and
 * forwardToSession. A method used on an instance from the other constructor fails its cast. print
 * admits one job at a time through the busy flag.
 */
package unnamed

import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.function.BiFunction

// Both constructors share these fields: the second one keeps a session manager,
// a client and a session key where the first keeps the usb service, context and config.
class PrinterConnector : ContinuationListener {
    val context: Any
    private val connectionKey: Any
    private var permissionChecker: Any?
    private var printerHelper: Any?
    private val usbManager: Any
    /**
     * True only while print runs a job; another print on this instance meanwhile gets BlueIsBusy.
     */
    private var busy = false

    constructor(
        context: Context,
        settings: FileHelper,
        connectionKey: PrinterConfig,
        permissionChecker: CredentialProviderSelector,
        printerHelper: ResourceProvider
    ) {
        this.context = context
        this.connectionKey = connectionKey
        this.permissionChecker = permissionChecker
        this.printerHelper = printerHelper
        usbManager = lazy { (this.context as Context).getSystemService(Context.USB_SERVICE) }
    }

    constructor(sessionManager: SessionManager, client: SessionClient, key: SessionKey) {
        this.usbManager = sessionManager
        permissionChecker = null
        printerHelper = null
        this.context = client
        this.connectionKey = key
    }

    /**
     * Posting onto the session manager's handler runs forwardToSession on that handler's thread,
     * not the caller's.
     */
    override fun postEvent(jk: PrintContinuation) {
        (usbManager as SessionManager).handler.post(Runnable { forwardToSession(jk) })
    }

    fun getUsbManager(): UsbManager = (usbManager as Lazy<*>).value as UsbManager

    fun getErrorMessage(sh: BluetoothMessage): String
    {
        val printerHelper = this.printerHelper as ResourceProvider
        // Several failures share the generic error text; the when is exhaustive, so a new
        // BluetoothMessage value needs a branch here before this compiles.
        val msg = when (sh) {
            BluetoothMessage.BlueSuccess -> {printerHelper.getString(R.string.ba_mofagheat_anjam_shod)}
            BluetoothMessage.BlueIsOff -> {printerHelper.getString(R.string.blue_is_off)}
            BluetoothMessage.BlueIsNotPermission -> {printerHelper.getString(R.string.baray_ejrae_in_bakhsh_need_permit_blue)}
            BluetoothMessage.BluePrinterError -> {printerHelper.getString(R.string.error)}
            BluetoothMessage.BlueIsBusy -> {printerHelper.getString(R.string.blue_is_busy)}
            BluetoothMessage.ThreadError -> {printerHelper.getString(R.string.error)}
            BluetoothMessage.BlueConnectIsNotRight -> {printerHelper.getString(R.string.error)}
            BluetoothMessage.BlueErr -> {printerHelper.getString(R.string.err_file)}
            BluetoothMessage.BluePrintNotFound -> {printerHelper.getString(R.string.printer_blue_yaft_nashod)}
            BluetoothMessage.UsbIsNotPermission -> {printerHelper.getString(R.string.msg_barnname_mojavez_nadarad)}
            BluetoothMessage.UsbPrintNotFound -> {printerHelper.getString(R.string.msg_printer_not_found)}
        }
        return msg
    }

    /**
     * Reports through t.onResult: null when no USB printer is attached, the first printer at once
     * when permission is already granted, and otherwise nothing until UsbPermissionReceiver gets
     * the system's answer to the permission request.
     */
    fun requestUsbDevice(t: ActionHandler) {
        val context = this.context as Context
        val systemService = context.getSystemService(Context.USB_SERVICE) as UsbManager?
        // every attached usb device
        val usbDevices: Array<UsbPrinter>? = if (systemService == null) null else {
            val devices = systemService.deviceList.values
            val iterator = devices.iterator()
            // Array calls the initializer once per index in order, so each call takes the next
            // device from the iterator.
            Array(devices.size) { UsbPrinter(systemService, iterator.next()) }
        }
        // keep only printers: class 7 itself, or a per-interface/misc device with a class 7 interface
        val usbPrinter: Array<UsbPrinter?>? = if (usbDevices == null) null else {
            val matched = arrayOfNulls<UsbPrinter>(usbDevices.size)
            var count = 0
            for (usbDevice in usbDevices) {
                val device = usbDevice.device
                var deviceClass = device.deviceClass
                // For example, a device reporting the per-interface class whose second interface
                // is a printer interface is kept, while a device of any other class without class
                // 7 is dropped.
                if (deviceClass == UsbConstants.USB_CLASS_PER_INTERFACE || deviceClass == UsbConstants.USB_CLASS_MISC) {
                    var printerInterface: UsbInterface? = null
                    for (index in 0 until device.interfaceCount) {
                        val usbInterface = device.getInterface(index)
                        if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_PRINTER) {
                            printerInterface = usbInterface
                            break
                        }
                    }
                    if (printerInterface != null) {
                        deviceClass = UsbConstants.USB_CLASS_PRINTER
                    }
                }
                if (deviceClass == UsbConstants.USB_CLASS_PRINTER) {
                    matched[count] = UsbPrinter(systemService!!, device)
                    count++
                }
            }
            // matched was sized for every device; copyOf trims it to the matches, so 3 devices
            // with 1 printer give an array of 1.
            matched.copyOf(count)
        }
        val usbPrint=if (usbPrinter.isNullOrEmpty()) null else usbPrinter[0]
        if (usbPrint==null) {t.onResult(null) ; return}
        val device = usbPrint.device
        if (getUsbManager().hasPermission(device)) {
            t.onResult(UsbPrinter(getUsbManager(), device)); return
        }
        // The action must match the receiver's filter below so the system's reply reaches
        // UsbPermissionReceiver; Android 12 and up require a mutability flag on a PendingIntent.
        val permissionIntent = PendingIntent.getBroadcast(
            context, 0, Intent("com.lorvanex.USB_PERMISSION"),
            PendingIntent.FLAG_IMMUTABLE
        )
        val receiver = UsbPermissionReceiver(t, usbPrint)
        // From API 33 the receiver's export state is passed; RECEIVER_NOT_EXPORTED keeps other
        // apps' broadcasts from reaching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter("com.lorvanex.USB_PERMISSION"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter("com.lorvanex.USB_PERMISSION"))
        }

        getUsbManager().requestPermission(device, permissionIntent)
    }

    /**
     * Checks run before the busy flag: null gives BluePrintNotFound, Bluetooth needs permission
     * then an enabled adapter, USB needs a device then permission, and any other Printer type
     * gives BlueConnectIsNotRight.
     */
    suspend fun print(v: Printer?, file: File, tq: PdfPrintSettings): BluetoothMessage {
        if (v == null) return BluetoothMessage.BluePrintNotFound
        if (v is BluetoothPrinter) {
            if (!(permissionChecker as CredentialProviderSelector).hasBluetoothPermissions()) {
                return BluetoothMessage.BlueIsNotPermission
            }
            val manager = (context as Context).getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = manager.adapter
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                return BluetoothMessage.BlueIsOff
            }
        } else if (v is UsbPrinter) {
            val usbConnexionPrinter = v.device
            val usbDevice = usbConnexionPrinter?:return BluetoothMessage.UsbPrintNotFound
            if (!getUsbManager().hasPermission(usbDevice)){
                return BluetoothMessage.UsbIsNotPermission
            }
        }
        else {
            return BluetoothMessage.BlueConnectIsNotRight
        }
        // busy is tested and set before the switch to the IO dispatcher, and finally clears it
        // whether the job returns or throws.
        if (busy) return BluetoothMessage.BlueIsBusy
        busy = true
        try {
            val result = withContext(Dispatchers.IO) {
                // The job gets this connector and runs synchronously on the IO thread; its result
                // is print's result.
                val job = PdfPrintJob(this@PrinterConnector, file, v, tq)
                job.run()
            }
            return result
        }
        catch (ex: Exception){
            Log.e("7676==>ERROR ", ex.message + "319-22:22-printTh")
            return BluetoothMessage.BlueErr
        } finally {
            busy = false
        }
    }

    fun forwardToSession(jk: PrintContinuation) {
        val h = (usbManager as SessionManager).sessions[connectionKey as SessionKey] as ClientSession?
        h?.deliver(jk)
    }

    /**
     * Readies a PDF's rendered image for the thermal printer (PdfPrintJob.printPdf): the white rows
     * below the printed content are cut off but for a margin of the given number of rows, so no blank
     * paper is fed; null when there is no image.
     */
    val bitmapFilter: BiFunction<Bitmap?, Int, Bitmap?> = BiFunction { bitmap, margin -> trimBlankBottom(bitmap, margin) }

    /**
     * Scans rows upward from the bottom until one has a pixel that is not exactly opaque white, so
     * off-white or transparent pixels count as content, then keeps margin rows below it. With
     * height 1000, content ending at row 599 and margin 40, the height is min(1000, 640) = 640.
     */
    private fun trimBlankBottom(bitmap: Bitmap?, margin: Int): Bitmap? {
        if (bitmap == null) return null
        val width = bitmap.width
        val row = IntArray(width)
        var last = bitmap.height - 1
        while (last >= 0) {
            bitmap.getPixels(row, 0, width, 0, last, width, 1)
            if (row.any { it != Color.WHITE }) break
            last--
        }
        val height = minOf(bitmap.height, last + 1 + margin)
        // An all-white image leaves last at -1, so the height equals margin; a margin of 0 or less
        // then returns the image untouched, as does a height that cuts nothing.
        if (height <= 0 || height == bitmap.height) return bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, width, height)
    }
}
