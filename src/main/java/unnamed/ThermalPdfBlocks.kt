package unnamed

import android.graphics.Bitmap
import com.lorvanex.R
import com.lowagie.text.Document
import com.lowagie.text.Element
import com.lowagie.text.Font
import com.lowagie.text.Image
import com.lowagie.text.Phrase
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.BaseFont
import com.lowagie.text.pdf.PdfPCell
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.io.File

// The thermal invoice PDF's parts (InvoicePdfWriter) on the report writer, as extensions so the
// writer's own members keep winning for their existing callers.

val ReportWriter.colorWhite: PdfColor get() = PdfColor(255, 255, 255, 255)
val ReportWriter.colorBlack: PdfColor get() = PdfColor(0, 0, 0, 255)
val ReportWriter.colorGray: PdfColor get() = PdfColor(128, 128, 128, 255)

/** The open document (null when none is open). */
val ReportWriter.pdfDocument: Document? get() = document

/** The app's files (the logo is one of its pictures). */
val ReportWriter.fileStore: FileHelper get() = files

/** The picture file [name] (FileHelper.getFile). */
fun FileHelper.fileFor(name: String): File = getFile(name)

/** The app font named [name] (a font resource), or null when the name is empty or no such font loads. */
fun ReportWriter.resolveFont(name: String): BaseFont? {
    if (name.isEmpty()) return null
    val context = files.context
    val id = context.resources.getIdentifier(name, "font", context.packageName)
    if (id == 0) return null
    return try {
        val bytes = context.resources.openRawResource(id).use { it.readBytes() }
        BaseFont.createFont("$name.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, true, bytes, null)
    } catch (e: Exception) {
        null
    }
}

/** A block's cells from the page settings: labels in [labelFont] at [labelSize], values in the text font. */
private fun ReportWriter.blockStyle(ps: PdfPageSettings, labelFont: BaseFont?, labelSize: Int): PdfTableStyles =
    PdfTableStyles().apply {
        for (cell in listOf(titleCell, labelCell, totalCell, amountCell)) {
            cell.font = labelFont ?: fontOnvan
            cell.size = labelSize
            cell.color = ps.mainColor
        }
        valueCell.font = ps.textFont ?: fontText
        valueCell.size = ps.textSize
        valueCell.color = ps.mainColor
        padding = ps.padding
        backgroundColor = ps.backgroundColor
        borderWidth = ps.lineSpacing
        lineSpacing = ps.lineSpacing
        borderColor = ps.borderColor
    }

fun ReportWriter.createMainStyle(ps: PdfPageSettings, settings: PdfPrintSettings): PdfTableStyles = blockStyle(ps, ps.headerFont, ps.textSize)
fun ReportWriter.createHeaderStyle(ps: PdfPageSettings): PdfTableStyles = blockStyle(ps, ps.headerFont, ps.headerSize)
fun ReportWriter.createTitleStyle(ps: PdfPageSettings): PdfTableStyles = blockStyle(ps, ps.titleFont, ps.titleSize)
fun ReportWriter.createPaymentStyle(ps: PdfPageSettings): PdfTableStyles = blockStyle(ps, ps.headerFont, ps.textSize)
fun ReportWriter.createFooterStyle(ps: PdfPageSettings): PdfTableStyles = blockStyle(ps, ps.headerFont, ps.textSize)
fun ReportWriter.createSummaryStyle(ps: PdfPageSettings): PdfTableStyles = blockStyle(ps, ps.headerFont, ps.headerSize)

/** The page settings with the printer's page [style]. */
fun ReportWriter.Companion.createPageConfig(ps: PdfPageSettings, style: Int): PdfPageSettings = ps.also { it.pageStyle = style }

/** A table as wide as its container. */
var PdfPTable.fullWidth: Boolean
    get() = widthPercentage >= 100f
    set(value) {
        if (value) widthPercentage = 100f
    }

/** Whether a row may break across pages (OpenPDF's isSplitRows). */
var PdfPTable.splitRows: Boolean
    get() = isSplitRows
    set(value) {
        isSplitRows = value
    }

/**
 * Draws [cell] as [style] says: alignment (OpenPDF's 0 left, 1 centre, 2 right), paddings ([PdfCellStyle.spacing]
 * added to each), the sides of [PdfCellStyle.borderMode] plus any side with its own width, lines in the
 * style's line colour ([PdfCellStyle.backgroundColor], the thermal writer's name for it, else its border colour).
 */
private fun applyStyle(cell: PdfPCell, style: PdfCellStyle) {
    cell.horizontalAlignment = if (style.alignment in 0..3) style.alignment else Element.ALIGN_CENTER
    cell.verticalAlignment = Element.ALIGN_MIDDLE
    cell.runDirection = PdfWriter.RUN_DIRECTION_RTL
    cell.paddingLeft = style.paddingLeft + style.spacing
    cell.paddingRight = style.paddingRight + style.spacing
    cell.paddingTop = style.paddingTop + style.spacing
    cell.paddingBottom = style.paddingBottom + style.spacing
    var sides = style.borderMode.toInt()
    if (style.borderTop > 0f) sides = sides or Rectangle.TOP
    if (style.borderBottom > 0f) sides = sides or Rectangle.BOTTOM
    if (style.borderLeft > 0f) sides = sides or Rectangle.LEFT
    if (style.borderRight > 0f) sides = sides or Rectangle.RIGHT
    cell.border = sides
    if (style.borderWidth > 0f) cell.borderWidth = style.borderWidth
    if (style.borderTop > 0f) cell.borderWidthTop = style.borderTop
    if (style.borderBottom > 0f) cell.borderWidthBottom = style.borderBottom
    if (style.borderLeft > 0f) cell.borderWidthLeft = style.borderLeft
    if (style.borderRight > 0f) cell.borderWidthRight = style.borderRight
    (style.backgroundColor ?: style.borderColor)?.let { cell.borderColor = it }
}

/** A text cell of [text] in [style] ([font] when given, else the style's font), with optional top/bottom paddings. */
fun ReportWriter.addTextCell(
    style: PdfCellStyle,
    table: PdfPTable,
    text: String,
    font: BaseFont? = null,
    paddingTop: Float? = null,
    paddingBottom: Float? = null,
) {
    val cell = PdfPCell(Phrase(text, Font(font ?: style.font ?: fontText, style.size.toFloat(), if (style.bold) Font.BOLD else Font.NORMAL, style.color)))
    applyStyle(cell, style)
    paddingTop?.let { cell.paddingTop = it }
    paddingBottom?.let { cell.paddingBottom = it }
    table.addCell(cell)
}

/**
 * The logo: [bitmap] fitted into [width] x [height] points, aligned by [alignment], framed in
 * [borderColor] when one is given, with the start/top/end paddings and [paddingBottom] under it.
 */
fun ReportWriter.addBitmap(
    table: PdfPTable, bitmap: Bitmap, width: Int, height: Int, spacing: Float, alignment: Int, borderColor: PdfColor?,
    paddingBottom: Float, paddingStart: Float, paddingTop: Float, paddingEnd: Float,
) {
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    val image = Image.getInstance(out.toByteArray())
    image.scaleToFit(width.toFloat(), height.toFloat())
    val cell = PdfPCell(image, false)
    cell.horizontalAlignment = if (alignment in 0..3) alignment else Element.ALIGN_CENTER
    cell.border = if (borderColor != null) Rectangle.BOX else Rectangle.NO_BORDER
    borderColor?.let { cell.borderColor = it }
    cell.paddingRight = paddingStart + spacing
    cell.paddingLeft = paddingEnd + spacing
    cell.paddingTop = paddingTop + spacing
    cell.paddingBottom = paddingBottom + spacing
    table.addCell(cell)
}

/**
 * Completes [table]'s last row and puts it into one cell with the given margins (plus [padding] on
 * each side), framed when a [borderWidth] or [borderColor] is given (width 1 and black by default).
 */
fun ReportWriter.wrapTable(
    table: PdfPTable,
    marginTop: Float = 0f,
    marginBottom: Float = 0f,
    marginLeft: Float = 0f,
    marginRight: Float = 0f,
    padding: Float = 0f,
    borderWidth: Float = 0f,
    borderColor: PdfColor? = null,
): PdfPCell {
    table.completeRow()
    return PdfPCell(table).apply {
        val framed = borderWidth > 0f || borderColor != null
        border = if (framed) Rectangle.BOX else Rectangle.NO_BORDER
        if (framed) {
            this.borderWidth = if (borderWidth > 0f) borderWidth else 1f
            this.borderColor = borderColor ?: colorBlack
        }
        paddingTop = marginTop + padding
        paddingBottom = marginBottom + padding
        paddingLeft = marginLeft + padding
        paddingRight = marginRight + padding
        runDirection = PdfWriter.RUN_DIRECTION_RTL
    }
}

/** Frames the cell with [line]: its width, colour and inner padding, on all sides (or [PdfSideLine.sides]). */
fun PdfPCell.setBorder(line: PdfSideLine) {
    border = if (line.sides == 0) Rectangle.BOX else line.sides
    borderWidth = line.width
    line.color?.let { borderColor = it }
    setPadding(line.padding)
}

/** The invoice's amounts before its total: the lines' sum, then discount, other charges and tax when not zero. */
fun ReportWriter.buildChargeList(factor: FactorInfo, currency: String): List<Pair<String, Double>> {
    val charges = ArrayList<Pair<String, Double>>()
    charges += strings.getString(R.string.majmu) to factor.amountRizFactor
    if (factor.amountDiscount != 0.0) charges += strings.getString(R.string.takhfif) to factor.amountDiscount
    if (factor.sayerAmount != 0.0) charges += (factor.sayerTitle ?: strings.getString(R.string.sayer_hazineha)) to factor.sayerAmount
    if (factor.taxAmount != 0.0) charges += strings.getString(R.string.maleat) to factor.taxAmount
    return charges
}

/** A borderless line of [text] in [font] at [size], aligned by [alignment] (centred when not 0-3). */
fun ReportWriter.addText(table: PdfPTable, font: BaseFont, alignment: Int = Element.ALIGN_CENTER, text: String, size: Int = textSize) {
    val cell = PdfPCell(Phrase(text, Font(font, size.toFloat())))
    cell.border = Rectangle.NO_BORDER
    cell.horizontalAlignment = if (alignment in 0..3) alignment else Element.ALIGN_CENTER
    cell.runDirection = PdfWriter.RUN_DIRECTION_RTL
    table.addCell(cell)
}

/** An empty row [height] points high filled with [color]; [sides] is OpenPDF's border mask (0 none). */
fun ReportWriter.addDivider(table: PdfPTable, color: PdfColor, height: Int, sides: Int) {
    val cell = PdfPCell(Phrase(""))
    cell.fixedHeight = height.toFloat()
    cell.backgroundColor = color
    cell.border = sides
    table.addCell(cell)
}

/** The payments block: one line per payment in [items], then their sum [paid]. */
fun ReportWriter.createPaymentsTable(items: List<*>, style: PdfTableStyles, paid: Double): PdfPCell {
    val table = ReportWriter.createColumnTable(1)
    table.fullWidth = true
    items.forEach { addTextCell(style.valueCell, table, it.toString()) }
    addTextCell(style.labelCell, table, "${strings.getString(R.string.majmu_pardakhtha)}: ${FormatUtils.formatAmount(paid)}")
    return wrapTable(table, padding = style.padding)
}

private fun ReportWriter.balanceCell(label: Int, amount: Double, style: PdfTableStyles, settings: PdfPrintSettings, currency: String, withState: Boolean): PdfPCell {
    val table = ReportWriter.createColumnTable(1)
    table.fullWidth = true
    val state = if (!withState) "" else " " + strings.getString(
        if (amount == 0.0) R.string.tasveh else if (amount > 0) R.string.bedehkar else R.string.bestankar)
    addTextCell(style.labelCell, table,
        "${strings.getString(label)}: ${FormatUtils.formatMoney(amount, files.context, settings.priceFormat)} $currency$state")
    return wrapTable(table, padding = style.padding)
}

/** The balance before this invoice, with its state (debtor, creditor, settled) when [withState]. */
fun ReportWriter.createOldBalanceCell(amount: Double, style: PdfTableStyles, settings: PdfPrintSettings, currency: String, withState: Boolean): PdfPCell =
    balanceCell(R.string.mande_az_ghabl, amount, style, settings, currency, withState)

/** The account's whole balance, with its state when [withState]. */
fun ReportWriter.createBalanceCell(amount: Double, style: PdfTableStyles, settings: PdfPrintSettings, currency: String, withState: Boolean): PdfPCell =
    balanceCell(R.string.majmo_kol_mande_hesab, amount, style, settings, currency, withState)

/** Closes the document and returns its file (null when none was open). */
fun ReportWriter.createOutputFile(): File? = closeDocument()
