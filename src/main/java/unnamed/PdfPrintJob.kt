/*
 * Bundles two background jobs behind one run() entry: printing a PDF file on a thermal printer,
 * and checking a mobile number against a remote API before a verification code is sent;
 * buildInvoice separately lays out an invoice PDF. The constructor used decides which job run
 * performs: a non-null connector selects printing, and otherwise the model and number are
 * required. The print path renders every PDF page into one tall bitmap, filters it, slices it into
 * 25-row strips, writes each strip as raster bytes, then feeds and cuts the paper. The check path
 * reports each stage through the model's callbacks on the main dispatcher, and the invoice path
 * hands the finished document to onPdfCreated there too.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.regex.Pattern

class PdfPrintJob {
    /**
     * Set only by the validation constructor; run reads them with !! whenever connector is null,
     * so an instance from the no-argument constructor throws NullPointerException in run.
     */
    private var owner: MobileValidationManager? = null
    private var mobile: String? = null

    constructor()

    /** The mobile-number check as a job of the subscription model (its checkValidMobileNumber). */
    constructor(owner: MobileValidationManager, mobile: String) {
        this.owner = owner
        this.mobile = mobile
    }

    /**
     * Set together by the print constructor; a non-null connector is what sends run down the print
     * path, where the other three are then read with !!.
     */
    private var connector: PrinterConnector? = null
    private var file: File? = null
    private var printer: Printer? = null
    private var settings: PdfPrintSettings? = null

    /** The thermal print of a PDF file (PrinterConnector.print). */
    constructor(connector: PrinterConnector, file: File, printer: Printer, settings: PdfPrintSettings) {
        this.connector = connector
        this.file = file
        this.printer = printer
        this.settings = settings
    }

    /**
     * Runs the job this instance was built for: the thermal print (its outcome as a BluetoothMessage), or
     * checkAndSend with the model and number given (that one reports through the model's callbacks).
     */
    suspend fun run(): BluetoothMessage {
        // The local copy lets the null check smart-cast; the print result collapses to two
        // messages, PrintOK giving BlueSuccess and every other PrintResult giving BlueErr.
        val connector = connector
        if (connector != null) {
            val result = printPdf(connector, file!!, printer!!, settings!!)
            return if (result == PrintResult.PrintOK) BluetoothMessage.BlueSuccess else BluetoothMessage.BlueErr
        }
        // checkAndSend reports its outcome only through the model's callbacks, so this path
        // returns BlueSuccess whenever it finishes without throwing.
        checkAndSend(owner!!, mobile!!)
        return BluetoothMessage.BlueSuccess
    }

    /**
     * Returns PrintOK once all strips are written and BlueFileErr when the filter yields null;
     * exceptions from connect or write propagate to the caller after the finally block
     * disconnects, while a failing render is caught and leaves the bitmap null.
     */
    suspend fun printPdf(
        printManager: PrintManager,
        file: File,
        printer: Printer,
        printSettings: PrintSettings
    ): PrintResult {

        // render all pages of the pdf one below the other into a single bitmap
        var fd: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        val bitmap = try {
            fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(fd)
            // The first pass only measures: the canvas is as wide as the widest scaled page and as
            // tall as all scaled pages summed. Example: pages 100x200 and 120x150 scale to 281x563
            // and 338x422, giving a 338x985 bitmap.
            var maxWidth = 0
            var totalHeight = 0
            for (i in 0 until renderer.pageCount) {
                val page = renderer.openPage(i)
                val view = (page.width * 2.8194444F).toInt()
                val height1 = (page.height * 2.8194444F).toInt()
                totalHeight += height1
                if (view > maxWidth) {
                    maxWidth = view
                }
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage.
                page.close()
            }
            val result = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            // The white fill shows wherever a narrower page leaves the right side uncovered.
            canvas.drawColor(Color.WHITE)
            var currentY = 0
            val pageCount = renderer.pageCount
            for (i in 0 until pageCount) {
                val page = renderer.openPage(i)
                // The same factor as the measuring pass keeps currentY advancing by exactly the
                // heights summed into totalHeight, so the last page ends at the bitmap's bottom
                // edge.
                val pageWidth = (page.width * 2.8194444F).toInt()
                val pageHeight = (page.height * 2.8194444F).toInt()
                val pageBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888)
                page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                canvas.drawBitmap(pageBitmap, 0F, currentY.toFloat(), null)
                currentY += pageHeight
                page.close()
                // Each page bitmap is recycled once drawn, so only one page's pixels are held
                // beside the combined bitmap.
                pageBitmap.recycle()
            }
            renderer.close()
            result
        } catch (e: Exception) {
            e.printStackTrace()
            // Each close sits in its own runCatching so one failing does not skip the other.
            runCatching { renderer?.close() }
            runCatching { fd?.close() }
            null
        }

        // The combined bitmap, or null after a render failure, goes through bitmapFilter with 10;
        // a null result ends the job as BlueFileErr before any printer connection is made.
        val filtered = printManager.bitmapFilter.apply(bitmap, 10) ?: return PrintResult.BlueFileErr

        val printer2 = printer
        try {
            printer2.connect()
            // the image is sent to the printer in strips of 25 rows
            val fullStrips = filtered.height / 25
            val strips = mutableListOf<Bitmap>()
            for (i in 0 until fullStrips) {
                val printBitmap = Bitmap.createBitmap(
                    filtered, 0, i * 25, filtered.width, 25
                )
                strips.add(printBitmap)
            }
            if (filtered.height % 25 != 0) {
                strips.add(
                    Bitmap.createBitmap(filtered, 0, fullStrips * 25, filtered.width, filtered.height % 25)
                )
            }

            for (strip in strips) {
                // Each strip is written only while the printer reports connected; once the
                // connection is gone, remaining strips are skipped without an error.
                val ba = AssetConfig.bitmapToRaster(strip)

                if (printer2.isConnected()) {
                    printer2.write(ba)
                    printer2.flush()
                }
                Thread.sleep(0L)
            }

            // paperFeed.toByte() keeps only the low 8 bits, so 300 is sent as 44, while pause
            // receives the untruncated value.
            val paperFeed = printSettings.paperFeed
            if (printer2.isConnected() && paperFeed > 0) {
                // ESC J n: feed the paper by n dots
                val feedLinesBytes = byteArrayOf(
                    0x1B, 0x4A, paperFeed.toByte()
                )
                printer2.write(feedLinesBytes)
                printer2.pause(paperFeed)
            }

            // The cut has its own try so a cut failure is only logged and the job still returns
            // PrintOK.
            try {
                if (printer2.isConnected()) {
                    // GS V 1: cut the paper
                    val cutCommand = byteArrayOf(0x1D, 0x56, 0x01)
                    printer2.write(cutCommand)
                    printer2.pause(100)
                }
            } catch (e: Exception) {
                Log.e("7676==>ERROR ", e.message + "385-18:47-printTh")
            }

            return PrintResult.PrintOK
        } finally {
            // Disconnect runs on every exit, success or exception, and its own failure is logged
            // rather than replacing the result or the exception already thrown.
            try {
                printer.disconnect()
            } catch (err: Exception) {
                Logger2.logError(err.message, "disconnect-printTh", "7676==>ERROR ")
            }
        }
    }

    /**
     * Callbacks fire in a fixed order on Dispatchers.Main: onOffline alone when sessionHolder
     * reports offline, otherwise onCheckStarted, then either onRequestFailed, or
     * onResponseReceived followed by exactly one of onEmptyResponse, onInvalidResponse, onRejected
     * or onAccepted. Any exception thrown inside the outer try leads to onCheckError.
     */
    suspend fun checkAndSend(unnamedClass: MobileValidationManager, mobilemobile: String) {
        if (!unnamedClass.sessionHolder.isOnline()) {
            withContext(Dispatchers.Main) {
                unnamedClass.onOffline()
            }
            return
        }

        withContext(Dispatchers.Main) {
            unnamedClass.onCheckStarted()
        }
        try {
            val isvalid = unnamedClass.api.checkValidMobileNumber(unnamedClass.credentials.token(), mobilemobile)
            if (!isvalid.isSuccessful) {
                withContext(Dispatchers.Main) {
                    unnamedClass.onRequestFailed(isvalid)
                }
                return
            }
            withContext(Dispatchers.Main) {
                unnamedClass.onResponseReceived()
            }
            val body = isvalid.body()
            if (body == null) {
                withContext(Dispatchers.Main) {
                    unnamedClass.onEmptyResponse()
                }
                return
            }
            if (!body.has("res")) {
                withContext(Dispatchers.Main) {
                    unnamedClass.onInvalidResponse()
                }
                return
            }
            // Only a res of exactly 100 counts as accepted; any other value passes the whole body
            // to onRejected.
            if (body.get("res").asInt != 100) {
                withContext(Dispatchers.Main) {
                    unnamedClass.onRejected(body)
                }
                return
            }
            withContext(Dispatchers.Main) {
                unnamedClass.onAccepted()
            }

            // prepare and send the verification code
            try {
                // sendCode runs in a new coroutine on the model's viewModelScope, so checkAndSend
                // returns without waiting for it and the coroutine is cancelled when that scope
                // is.
                unnamedClass.viewModelScope.launch(Dispatchers.IO) {
                    unnamedClass.sendCode(mobilemobile)
                }
            } catch (err: Exception) {
                Logger2.logError(err.message, "60-15:22-prepareSendCode", "7676==>ERROR ")
            }
        } catch (err: Exception) {
            withContext(Dispatchers.Main) {
                unnamedClass.onCheckError()
            }
        }
    }

    /**
     * Builds an invoice PDF whose body stacks sender, receiver and description in one bordered
     * table, then hands finishDocument's result to settings.onPdfCreated on the main dispatcher;
     * createDocument runs first so the later add has a document to receive the page table.
     */
    suspend fun buildInvoice(
        settings: AppContext,
        currentFactor: FactorInfo,
        unnamedClass: Account,
        senderNote: String,
        receiverNote: String,
        description: String
    ) {
        //01 O==> name of pdf
        val h222 = settings.pdfBuilder
        val adf = settings.resources.getString(R.string.resid_poti)
        var h444 = StringUtils2.concat(adf, "_", currentFactor.title)
        // The class strips brackets, ^, /, comma, apostrophe, *, :, ., !, <, >, ~, @, #, $, %, +,
        // =, ?, |, double quote and backslash, while underscores, hyphens and spaces survive.
        // Example: a title "Shop #3, East" becomes "Shop 3 East", then "Shop_3_East" after
        // trimming and space replacement; the factor id is appended after the 45 truncation, so it
        // is never cut.
        val irregularChar = "[\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\]+"
        val pattern = Pattern.compile(irregularChar)
        val matcher = pattern.matcher(h444)
        val h555 = matcher.replaceAll("")   // name of file
        h222.createDocument(
            StringUtils.truncate(45, StringReplacer.replace(StringUtils.trim(h555).toString(), " ", "_")) + "_" + currentFactor.id,
            PageSizes.invoice.landscape(), 20f, 20f, 20f, 20f
        )

        //02 O==> print settings
        val printSettings = settings.printSettingsStore.load()

        // f sets the body block's bottom padding and spacing, and f1 pads the sender and receiver
        // blocks.
        val f = 10.0F
        val lineColor = h222.lineColor
        val strings = h222.strings
        val mainColor = h222.mainColor
        val f1 = 8.0F
        val dots = ". . . . . . . . . ."

        // sender
        val name = printSettings.name
        val title = printSettings.title
        // A null or empty title adds nothing; otherwise it is wrapped in parentheses before being
        // joined with the name.
        val titlePart = if (title != null && title.length != 0) {
            StringUtils2.concat("(", printSettings.title, ")")
        } else {
            ""
        }
        val senderName = Logger2.join(name, titlePart)
        val senderLabel = strings.getString(R.string.ferstandeh)
        val line1 = printSettings.line1
        // Each sender line falls back to the dotted placeholder when null or empty, so partyCell
        // never receives an empty line.
        val senderLine1 = if (line1 != null && line1.length != 0) printSettings.line1 ?: "" else dots
        val line2 = printSettings.line2
        val senderLine2 = if (line2 != null && line2.length != 0) printSettings.line2 ?: "" else dots
        val line3 = printSettings.line3
        val senderLine3 = if (line3 != null && line3.length != 0) printSettings.line3 ?: "" else dots
        val line4 = printSettings.line4
        val senderLine4 = if (line4 != null && line4.length != 0) printSettings.line4 ?: "" else dots
        val senderCell = h222.partyCell(
            senderLabel, senderName, senderLine1, senderLine2, senderLine3, senderLine4, senderNote
        )
        senderCell.paddingRight = 8.0F
        senderCell.paddingLeft = 8.0F
        val senderTable = h222.tableOfWidths(floatArrayOf(0.8F, 0.2F))
        h222.styleTable(senderTable, lineColor = lineColor, padding = 15, lineWidth = 0.5F, mainColor = mainColor)
        senderTable.addCell(senderCell)
        val senderBlock = h222.wrapTable(
            senderTable, lineWidth = 0.0F,
            paddingTop = 12.0F, paddingBottom = f1, paddingLeft = f1, paddingRight = f1
        )

        // receiver
        val receiverCell = h222.partyCell(
            strings.getString(R.string.gerandeh),
            unnamedClass.name,
            if (StringUtils2.lengthOf(unnamedClass.line1) == 0) dots else unnamedClass.line1,
            if (StringUtils2.lengthOf(unnamedClass.line2) == 0) dots else unnamedClass.line2,
            if (StringUtils2.lengthOf(unnamedClass.line3) == 0) dots else unnamedClass.line3,
            if (StringUtils2.lengthOf(unnamedClass.line4) != 0) unnamedClass.line4 else dots,
            receiverNote
        )
        // Receiver lines above use the same dotted fallback, judged by StringUtils2.lengthOf being
        // 0; line4 writes the test the other way round with the same effect.
        val receiverTable = h222.tableOfWidths(floatArrayOf(0.2F, 0.8F))
        receiverTable.addCell(receiverCell)
        h222.styleTable(receiverTable)
        val receiverBlock = h222.wrapTable(
            receiverTable,
            paddingTop = f1, paddingBottom = f1, paddingLeft = f1, paddingRight = f1
        )

        // description
        val labelFont = FontSpec()
        labelFont.size = 12
        labelFont.font = h222.fontHeader
        labelFont.color = mainColor
        labelFont.style = 0
        val valueFont = FontSpec()
        valueFont.size = 14
        valueFont.font = h222.fontDes
        valueFont.color = mainColor
        valueFont.style = 0
        val descriptionCell = h222.labeledCell(
            labelFont, valueFont, strings.getString(R.string.sayer_tozihat), description, " : ",
            lineColor = lineColor
        )
        descriptionCell.paddingLeft = 8.0F
        descriptionCell.paddingRight = 10.0F

        // One column makes the sender, receiver and description stack vertically in the order
        // added, with styleTable applied between additions, once plain and once with gravity 17.
        val bodyTable = h222.tableOfColumns(1)
        bodyTable.addCell(senderBlock)
        h222.styleTable(bodyTable)
        bodyTable.addCell(receiverBlock)
        h222.styleTable(bodyTable, gravity = 17)
        bodyTable.addCell(descriptionCell)
        val bodyBlock = h222.wrapTable(
            bodyTable, lineWidth = 2.0F, lineColor = lineColor, mainColor = mainColor,
            paddingBottom = f, spacing = f
        )
        val pageTable = h222.tableOfColumns(1)
        pageTable.addCell(bodyBlock)
        // If the builder holds no document, the ?. call skips the add and finishDocument still
        // runs.
        h222.document?.add(pageTable)

        //05 O==> creating pdf
        val kk = h222.finishDocument()
        withContext(Dispatchers.Main) {
            settings.onPdfCreated(kk)
        }
    }

}
