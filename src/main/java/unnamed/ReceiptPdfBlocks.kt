package unnamed

import com.lowagie.text.Chunk
import com.lowagie.text.Element
import com.lowagie.text.Font
import com.lowagie.text.Phrase
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.BaseFont
import com.lowagie.text.pdf.PdfPCell
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import java.io.File

/*
 * The parts of the PDF writer (PdfBuilder = ReportWriter) that the postal receipt job
 * (PdfPrintJob.buildInvoice) builds its page from: framed blocks for the sender and the recipient and
 * a labelled description, in the writer's fonts and colours, right to left.
 */

/** Opens [name].pdf on [pageSize] with the given margins in points. */
fun ReportWriter.createDocument(name: String, pageSize: PageSize, marginLeft: Float, marginRight: Float, marginTop: Float, marginBottom: Float) {
    createDocument(name, pageSize)
    document?.setMargins(marginLeft, marginRight, marginTop, marginBottom)
}

/** The colour of the blocks' frames. */
val ReportWriter.lineColor: PdfColor get() = summaryBorderColor

/** The colour of the receipt's text and of its outer frame. */
val ReportWriter.mainColor: PdfColor get() = headerBorderColor

/** The font of labels and headings, and the font of plain text. */
val ReportWriter.fontHeader: BaseFont get() = fontOnvan
val ReportWriter.fontDes: BaseFont get() = fontText

/** A table whose columns share the width in the given proportions. */
fun ReportWriter.tableOfWidths(widths: FloatArray): PdfPTable = createTable(widths)

/** A table of [columns] equal columns. */
fun ReportWriter.tableOfColumns(columns: Int): PdfPTable = ReportWriter.createColumnTable(columns)

/**
 * The look of the cells [table] gets as plain content: a frame of [lineWidth] in [lineColor] (else
 * [mainColor]), [padding] points inside, aligned by the Android [gravity] (17 centre; 0 leaves it).
 */
fun ReportWriter.styleTable(
    table: PdfPTable,
    lineColor: PdfColor? = null,
    padding: Int = 0,
    lineWidth: Float = 0f,
    mainColor: PdfColor? = null,
    gravity: Int = 0,
) {
    val cell = table.defaultCell
    cell.border = if (lineWidth > 0f) Rectangle.BOX else Rectangle.NO_BORDER
    cell.borderWidth = lineWidth
    (lineColor ?: mainColor)?.let { cell.borderColor = it.toAwt() }
    cell.setPadding(padding.toFloat())
    cell.runDirection = PdfWriter.RUN_DIRECTION_RTL
    when (gravity and 7) {
        1 -> cell.horizontalAlignment = Element.ALIGN_CENTER
        3 -> cell.horizontalAlignment = Element.ALIGN_LEFT
        5 -> cell.horizontalAlignment = Element.ALIGN_RIGHT
    }
}

/**
 * Completes [table]'s last row and puts the table into one cell, framed by [lineWidth] in [lineColor]
 * (else [mainColor]), with the given paddings; [spacing] adds to every padding.
 */
fun ReportWriter.wrapTable(
    table: PdfPTable,
    lineWidth: Float = 0f,
    lineColor: PdfColor? = null,
    mainColor: PdfColor? = null,
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    paddingLeft: Float = 0f,
    paddingRight: Float = 0f,
    spacing: Float = 0f,
): PdfPCell {
    table.completeRow()
    return PdfPCell(table).apply {
        border = if (lineWidth > 0f) Rectangle.BOX else Rectangle.NO_BORDER
        borderWidth = lineWidth
        (lineColor ?: mainColor)?.let { borderColor = it.toAwt() }
        this.paddingTop = paddingTop + spacing
        this.paddingBottom = paddingBottom + spacing
        this.paddingLeft = paddingLeft + spacing
        this.paddingRight = paddingRight + spacing
        runDirection = PdfWriter.RUN_DIRECTION_RTL
    }
}

/**
 * A party's block: [label] as its heading, then the name, the four lines and [note] (when not empty),
 * one to a line.
 */
fun ReportWriter.partyCell(
    label: String,
    name: String?,
    line1: String?,
    line2: String?,
    line3: String?,
    line4: String?,
    note: String?,
): PdfPCell {
    val color = mainColor.toAwt()
    val phrase = Phrase()
    phrase.add(Chunk(label + "\n", Font(fontHeader, 12f, Font.NORMAL, color)))
    val lines = listOf(name, line1, line2, line3, line4, note).filter { !it.isNullOrEmpty() }
    phrase.add(Chunk(lines.joinToString("\n"), Font(fontDes, 10f, Font.NORMAL, color)))
    return PdfPCell(phrase).apply {
        border = Rectangle.NO_BORDER
        horizontalAlignment = Element.ALIGN_LEFT
        runDirection = PdfWriter.RUN_DIRECTION_RTL
        setLeading(0f, 1.4f)
    }
}

/** A framed cell of [label] and [separator] in [labelFont], then [value] in [valueFont]. */
fun ReportWriter.labeledCell(
    labelFont: FontSpec,
    valueFont: FontSpec,
    label: String,
    value: String?,
    separator: String,
    lineColor: PdfColor? = null,
): PdfPCell {
    val phrase = Phrase()
    phrase.add(Chunk(label + separator, labelFont.toFont(fontHeader)))
    phrase.add(Chunk(value ?: "", valueFont.toFont(fontDes)))
    return PdfPCell(phrase).apply {
        border = Rectangle.BOX
        lineColor?.let { borderColor = it.toAwt() }
        horizontalAlignment = Element.ALIGN_LEFT
        runDirection = PdfWriter.RUN_DIRECTION_RTL
        setPadding(6f)
    }
}

/** Closes the document, which writes the file; the file, or null when no document was open. */
fun ReportWriter.finishDocument(): File? = closeDocument()

private fun FontSpec.toFont(fallback: BaseFont) = Font(font ?: fallback, size.toFloat(), style, color?.toAwt())

private fun PdfColor.toAwt() = java.awt.Color(argb shr 16 and 255, argb shr 8 and 255, argb and 255, argb ushr 24)
