package unnamed

/** The head of the thermal invoice PDF: logo image, header, title, date, content and footer texts. [kind] is the head's layout number. */
class PdfLogoStyle(@JvmField val kind: Int) {
    @JvmField var headerStyle = PdfCellStyle()
    @JvmField var titleStyle = PdfCellStyle()
    @JvmField var dateStyle = PdfCellStyle()
    @JvmField var contentTextStyle = PdfCellStyle()
    @JvmField var footerTextStyle = PdfCellStyle()
    @JvmField var imageStyle = PdfCellStyle()
}
