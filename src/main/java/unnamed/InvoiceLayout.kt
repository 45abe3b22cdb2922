package unnamed

import com.lowagie.text.pdf.BaseFont

/**
 * The look of a printed delivery receipt (InvoicePrintJob.printInvoice), as ReportWriter.createLayout
 * builds it from the print settings: the fonts of its head, the page's lines and padding, the text
 * styles and row colours of its lines table, and the text of its totals and signature blocks.
 */
class InvoiceLayout(
    @JvmField val headerFonts: HeaderFonts,
    @JvmField val pageStyle: PageStyle,
    @JvmField val tableStyles: TableStyles,
    @JvmField val totalsStyle: TextStyle,
    @JvmField val signatureStyle: TextStyle,
) {
    /**
     * A cell text's look: its font, size in points and weight, its alignment (OpenPDF's: 0 left,
     * 1 centre, 2 right), the cell's lowest height and its background.
     */
    class TextStyle(var font: BaseFont, var fontSize: Float, var bold: Boolean = false) {
        var alignment = 1
        var minHeight = 0f
        var backgroundColor: PdfColor? = null
    }

    /** The head's texts: the company name, the receipt's title, and its serial and date. */
    class HeaderFonts(val companyFont: TextStyle, val titleFont: TextStyle, val serialFont: TextStyle)

    /** The page's cells: their padding, their border colour, and the width and colour of the lines between columns. */
    class PageStyle(val padding: Float, val borderColor: PdfColor, val lineWidth: Float, val lineColor: PdfColor)

    /** The lines table: its head, its row, title and quantity texts, and the colours of even and odd rows. */
    class TableStyles(
        val headerStyle: TextStyle,
        val rowStyle: TextStyle,
        val titleStyle: TextStyle,
        val quantityStyle: TextStyle,
        val evenRowColor: PdfColor?,
        val oddRowColor: PdfColor?,
    )
}
