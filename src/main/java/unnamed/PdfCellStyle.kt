package unnamed

import com.lowagie.text.pdf.BaseFont

/**
 * How one kind of cell of the thermal invoice PDF is drawn (InvoicePdfWriter fills one per kind):
 * font, size and colour of the text, its [alignment] (OpenPDF's 0 left, 1 centre, 2 right), paddings,
 * the colour of its lines ([backgroundColor], the writer's name for it), and which sides get a border ([borderMode]: 1 top, 2 bottom, 4 left, 8 right) of which widths.
 * An image cell also uses [width] and [height]. [mode] is the writer's cell mode (5 for every text cell; cells run right to left).
 */
class PdfCellStyle {
    @JvmField var font: BaseFont? = null
    @JvmField var size: Int = 7
    @JvmField var color: PdfColor? = null
    @JvmField var alignment: Int = 1
    @JvmField var mode: Int = 5
    @JvmField var bold: Boolean = false
    @JvmField var spacing: Float = 0f
    @JvmField var backgroundColor: PdfColor? = null
    @JvmField var borderColor: PdfColor? = null
    @JvmField var paddingLeft: Float = 0f
    @JvmField var paddingRight: Float = 0f
    @JvmField var paddingTop: Float = 0f
    @JvmField var paddingBottom: Float = 0f
    @JvmField var paddingStart: Float = 0f
    @JvmField var paddingEnd: Float = 0f
    @JvmField var borderMode: Byte = 0
    @JvmField var borderWidth: Float = 0f
    @JvmField var borderLeft: Float = 0f
    @JvmField var borderTop: Float = 0f
    @JvmField var borderRight: Float = 0f
    @JvmField var borderBottom: Float = 0f
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
}
