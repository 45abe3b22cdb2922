/*
 * Checks a lock-screen password and builds a delivery-receipt PDF. checkPassword runs the store
 * check off the main thread and then leaves the lock or shows an error on the given views.
 * printInvoice opens the shared writer from app.pdf and adds content in a fixed order: a
 * three-column header, the customer block, a column header row, one table per item, a spacer,
 * totals and the signature. It then saves the file and hands it to app.onPdfSaved on the main
 * dispatcher. Several settings flags are overwritten in place, so the caller's PdfPrintSettings
 * object keeps those values after printing.
 */
package unnamed

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.lorvanex.ActBioMetric
import com.lorvanex.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ReportWriter as PdfDocument

// ─────────────────────────────────────────────────────────────────────────────
// InvoicePrintJob  –  بررسی رمز قفل و ساخت PDF رسید تحویل
// ─────────────────────────────────────────────────────────────────────────────
class InvoicePrintJob {

    // ─── ورود / Lock ──────────────────────────────────────────────────────────

    /**
     * checkPassword – رمز وارد شده را در IO بررسی می‌کند و نتیجه را نمایش می‌دهد.
     */
    suspend fun checkPassword(
        store: LockStore,
        enteredPassword: String,
        activity: ActBioMetric,
        holder: MultiHolder,
        tvBusy: TextView,
        etPass: TextInputEditText
    ) {
        // Any exception from the store check or the view updates lands in the catch, which shows
        // lock_save_failed instead of the retry or wrong-password text.
        try {
            // Only the store call moves to the IO dispatcher. The view updates that follow run on
            // the caller's context, so this must be called from the main thread.
            val ok = withContext(Dispatchers.IO) { store.checkPassword(enteredPassword) }
            if (ok) activity.exitLock()
            else {
                holder.styleView(tvBusy, ErrorLog.ERROR)
                // The attempt count is read after the check has run. A count above zero picks
                // lock_retry, and zero or less picks lock_wrong.
                tvBusy.text = activity.getString(
                    if (store.getStoredAttempts() > 0L) R.string.lock_retry
                    else R.string.lock_wrong
                )
                // The safe call skips clearing when the field's text is null.
                etPass.text?.clear()
            }
        } catch (e: Exception) {
            holder.styleView(tvBusy, ErrorLog.ERROR)
            tvBusy.setText(R.string.lock_save_failed)
        } finally {
            // The finally block resets the flag after success, a wrong password or an exception,
            // so a new check can start.
            activity.isCheckingPassword = false
        }
    }

    // ─── PDF اصلی ─────────────────────────────────────────────────────────────

    /**
     * printInvoice – رسید تحویل را به PDF تبدیل و ذخیره می‌کند.
     */
    suspend fun printInvoice(
        app: AppContext,
        info: FactorInfo,
        settings: PdfPrintSettings,
        items: List<FactorRow>,
        personInfo: PersonalRecord,
        header: String
    ) {
        // Every later call goes through this one writer, and open must come before createLayout
        // and any cell or table is added.
        val pdf = app.pdf

        // ── تنظیم نام فایل PDF ───────────────────────────────────────────────────
        val rawFilename = Logger2.join(app.strings.getString(R.string.resied_tahvil), info.personName)
        // Brackets, caret, slash, comma, quotes, star, colon, period, !, <, >, ~, @, #, $, %, +,
        // =, ?, | and backslash are stripped. For example, "a/b: c." becomes "ab c".
        val sanitizedName = Regex("[\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\]+").replace(rawFilename, "")
        // Continuing the example, "ab c" becomes "ab_c", with at most 45 characters kept, so a
        // serial of 17 gives the document name "ab_c_SN17".
        val underscoredName = sanitizedName.trim().replace(" ", "_").take(45)
        val serial = info.serial
        pdf.open(
            "${underscoredName}_SN$serial",
            AppContext.pageSize(settings),
            settings.marginLeft,
            settings.marginRight,
            settings.marginTop,
            settings.marginBottom
        )
        // These assignments change the caller's settings object, not a copy, and showSummary set
        // true below is what lets the totals block run.
        settings.showPrices = false

        // ── موارد ثابت ────────────────────────────────────────────────────────────
        settings.printMode = 2
        settings.showBorders = true
        settings.showRowNumbers = true
        settings.showSummary = true

        // ── شروع ساخت صفحه PDF ───────────────────────────────────────────────────
        val layout = pdf.createLayout(settings)
        val headerFonts = layout.headerFonts
        val serialFont = headerFonts.serialFont
        val strings = pdf.strings

        // ── جدول Header ──────────────────────────────────────────────────────────
        val headerTable = PdfDocument.tableWithWidths(floatArrayOf(0.25f, 0.55f, 0.2f))

        // The logo path is only replaced when the file exists and is a regular file; otherwise
        // logoPath keeps whatever value it already had when addLogo is called.
        val logoFile = pdf.files.getFile("file_logo")
        if (logoFile.isFile && logoFile.exists()) {
            settings.logoPath = logoFile.absolutePath
        }

        pdf.addLogo(headerTable, caption = "")

        // ستون دوم: نام شرکت و عنوان رسید
        val titleTable = PdfDocument.tableWithColumns(1)
        val companyFont = headerFonts.companyFont
        val companyName = settings.companyName
        // A null company name still adds an empty cell, so the title column always has two rows.
        pdf.addCell(companyFont, titleTable, companyName ?: "")
        pdf.addCell(headerFonts.titleFont, titleTable, strings.getString(R.string.resied_tahvil))
        // Cells go into headerTable in column order, so the logo comes first, this title table
        // second and the serial table third, matching the 0.25/0.55/0.2 weights.
        headerTable.addCell(pdf.createCell(titleTable))

        // The suffix is only added for the PishFactor type and starts with a space, giving a label
        // such as "<serial><space><pishfactor> : 17".
        val pishFactorTitle: String = if (settings.factorType == FactorType.PishFactor)
            " " + strings.getString(
                R.string.pishfactor
            ) else ""

        // ── ستون سوم: سریال / تاریخ ─────────────────────────────────────────────
        val serialTable = PdfDocument.tableWithColumns(1)

        val serialLabel: String
        // showSerial chooses between info.serial and info.number for the label.
        if (settings.showSerial) {
            serialLabel = strings.getString(R.string.serial) + pishFactorTitle + " : " + info.serial
        } else {
            serialLabel = strings.getString(R.string.shomare) + pishFactorTitle + " : " + info.number
        }

        pdf.addCell(serialFont, serialTable, serialLabel)

        val date = info.date
        val dateText: String
        // A date of 0 produces an empty cell, so the serial column still has two cells.
        if (date == 0L) {
            dateText = ""
        } else {
            val formatter = DateFormatter()
            // The calendar uses the default time zone. MONTH is zero-based, so January (0) is
            // passed as 1.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date
            dateText = DateUtils.format(
                calendar,
                5,
                formatter,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1
            )
        }
        pdf.addCell(serialFont, serialTable, dateText)
        headerTable.addCell(pdf.createCell(serialTable))

        // ── جدول Header را اضافه کن ───────────────────────────────────────────────
        val headerCell = pdf.createCell(headerTable)
        // Only the outer cell that wraps the whole header gets the header border color.
        headerCell.borderColor = pdf.headerBorderColor
        val headerWrapper = PdfDocument.tableWithColumns(1)
        headerWrapper.addCell(headerCell)
        // The safe call skips the add when the writer's document is null; the same holds for every
        // document add below.
        pdf.document?.add(headerWrapper)

        // ── اطلاعات مشتری ─────────────────────────────────────────────────────────
        val customerName = settings.customerName
        // The full path falls back to the moshtari label when customerName is null and honours
        // showCustomerCode. The short path uses the receipt's person name and never shows the
        // customer code.
        if (settings.showFullCustomer) {
            pdf.addCustomerDetails(
                layout, customerName ?: strings.getString(R.string.moshtari), personInfo.name, "", "",
                personInfo.phone, personInfo.address, personInfo.postalCode,
                personInfo.economicCode, settings.showCustomerCode
            )
        } else {
            pdf.addCustomerInfo(
                layout, customerName ?: "", info.personName ?: "",
                phone = personInfo.phone,
                address = personInfo.address,
                postalCode = personInfo.postalCode,
                economicCode = personInfo.economicCode,
                showCustomerCode = false
            )
        }

        // ── سطرهای جدول محصولات ───────────────────────────────────────────────────
        val pageStyle = layout.pageStyle
        val tableStyles = layout.tableStyles
        val quantityStyle = tableStyles.quantityStyle
        val rowTextStyle = tableStyles.rowStyle
        val headerTextStyle = tableStyles.headerStyle

        // عرض ستون‌های جدول سطرها
        val rowColWeights = floatArrayOf(0.25f, 0.25f, 0.42f, 0.08f)

        // The same four weights are reused for every item table, so the item columns line up under
        // this header.
        val columnsHeader = PdfDocument.tableWithWidths(rowColWeights)
        headerTextStyle.alignment = 1
        pdf.addCell(
            headerTextStyle,
            columnsHeader,
            strings.getString(R.string.radif),
            fontSize = 8f
        )
        // Only the first header cell gets the explicit 8f font size.
        pdf.addCell(
            headerTextStyle,
            columnsHeader,
            strings.getString(R.string.sharh_kala_va_nam)
        )
        headerTextStyle.alignment = 1
        pdf.addCell(
            headerTextStyle,
            columnsHeader,
            strings.getString(R.string.tedad_meghdar)
        )
        pdf.addCell(
            headerTextStyle,
            columnsHeader,
            strings.getString(R.string.tozihat)
        )

        val padding = pageStyle.padding
        // The header row gets vertical padding from the page style and no horizontal padding.
        val columnsCell = pdf.createCell(
            columnsHeader,
            headerTextStyle.minHeight,
            borderColor = pageStyle.borderColor,
            backgroundColor = headerTextStyle.backgroundColor,
            paddingTop = padding,
            paddingBottom = padding,
            paddingLeft = 0f,
            paddingRight = 0f
        )
        val columnsWrapper = PdfDocument.tableWithColumns(1)
        // This leaves a 5f gap between the customer block and the column header.
        columnsWrapper.spacingBefore = 5f
        columnsWrapper.addCell(columnsCell)
        pdf.document?.add(columnsWrapper)

        // ── حلقه سطرهای محصول ────────────────────────────────────────────────────
        items.forEachIndexed { index, item ->
            val rowTable = PdfDocument.tableWithWidths(rowColWeights)
            // Index 0 is the first row, so rows 1, 3, 5 … use evenRowColor and rows 2, 4 … use
            // oddRowColor.
            val rowColor = if (index % 2 == 0) tableStyles.evenRowColor else tableStyles.oddRowColor

            // The displayed row number is 1-based: index 0 prints "1".
            pdf.addCell(
                rowTextStyle,
                rowTable,
                (index + 1).toString(),
                backgroundColor = rowColor
            )

            val titleStyle = tableStyles.titleStyle
            // مسیرهای لاتین داخل عنوان با نشانه LTR جدا می‌شوند
            val wrappedTitle = Regex("([A-Za-z0-9._-]+/[A-Za-z0-9._-]+)").replace(item.productName, "\u200e$1\u200e")

            pdf.addCell(
                titleStyle,
                rowTable,
                wrappedTitle,
                pdf.fontYekEN,
                backgroundColor = rowColor
            )

            val quantity = item.quantity
            val wholeQuantity = quantity.toLong()
            // Whole quantities print without a decimal part: 3.0 gives "3", while 2.5 stays "2.5".
            val quantityText = if (wholeQuantity.toDouble() == quantity) wholeQuantity.toString() else quantity.toString()
            // The space separator is only added when there is a unit. The unit font is the
            // quantity font size divided by 1.7, so a size of 17 gives 10.
            rowTable.addCell(
                pdf.createQuantityCell(
                    quantityStyle,
                    quantityStyle,
                    quantityText,
                    item.unit() ?: "",
                    if (item.unit().isNullOrEmpty()) "" else " ",
                    unitFontSize = (quantityStyle.fontSize / 1.7).toFloat(),
                    backgroundColor = rowColor
                )
            )

            pdf.addCell(
                rowTextStyle,
                rowTable,
                item.description ?: "",
                backgroundColor = rowColor
            )

            val rowWrapper = PdfDocument.tableWithColumns(1)
            val rowCell = pdf.createCell(rowTable)
            rowCell.border = 12
            rowCell.lineWidth = pageStyle.lineWidth
            rowCell.lineColor = pageStyle.lineColor
            rowWrapper.addCell(rowCell)
            // Each item is added as its own one-column table, so rows are separate document
            // elements rather than rows of one table.
            pdf.document?.add(rowWrapper)
        }

        pdf.addSpacer()

        // ── جمع کل ───────────────────────────────────────────────────────────────
        if (settings.showSummary)
            // This runs whenever showSummary is still true, which it was set to above, and sums
            // from the same item list.
            pdf.addTotals(
                items,
                layout.totalsStyle
            )

        // ── بلوک امضا ────────────────────────────────────────────────────────────
        if (settings.showSignature && info.isFinalized())
            // The signature needs both the setting and a finalized receipt; either one false
            // leaves the block out.
            pdf.addSignature(
                layout.signatureStyle,
                settings,
                null
            )

        // ── ذخیره فایل PDF ───────────────────────────────────────────────────────
        val pdfFile = pdf.save()

        // Saving happens on the caller's dispatcher, and only the onPdfSaved callback is switched
        // to the main dispatcher.
        withContext(Dispatchers.Main) {
            app.onPdfSaved(pdfFile)
        }
    }
}
