package unnamed

import com.lowagie.text.pdf.BaseFont

/** A cell text's font as the PDF jobs set it up: its face, size in points, colour and style (0 plain, OpenPDF's Font style bits). */
class FontSpec {
    var font: BaseFont? = null
    var size: Int = 10
    var color: PdfColor? = null
    var style: Int = 0
}
