package unnamed

import com.lowagie.text.pdf.BaseFont

/**
 * The page-wide look of the thermal invoice PDF: its colours, fonts (null: the writer's own) and
 * sizes, line width ([lineSpacing]), cell [padding], [separator] spacing, which sides of item cells
 * get lines, and the printer's page style ([pageStyle]).
 */
class PdfPageSettings {
    @JvmField var mainColor: PdfColor? = null
    @JvmField var highlightColor: PdfColor? = null
    @JvmField var headerColor: PdfColor? = null
    @JvmField var backgroundColor: PdfColor? = null
    @JvmField var borderColor: PdfColor? = null
    @JvmField var titleColor: PdfColor? = null
    @JvmField var footerColor: PdfColor? = null
    @JvmField var customFont: BaseFont? = null
    @JvmField var headerFont: BaseFont? = null
    @JvmField var textFont: BaseFont? = null
    @JvmField var titleFont: BaseFont? = null
    @JvmField var titleSize: Int = 10
    @JvmField var headerSize: Int = 7
    @JvmField var textSize: Int = 7
    @JvmField var smallSize: Int = 6
    @JvmField var lineSpacing: Float = 0f
    @JvmField var padding: Float = 0f
    @JvmField var separator: Float = 0f
    @JvmField var showTop: Boolean = false
    @JvmField var showBottom: Boolean = false
    @JvmField var showSide: Boolean = false
    @JvmField var pageStyle: Int = 0
}
