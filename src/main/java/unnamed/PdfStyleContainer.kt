package unnamed

/** Every style of one thermal invoice PDF, as InvoicePdfWriter builds them before drawing. */
class PdfStyleContainer {
    @JvmField var pageSettings = PdfPageSettings()
    @JvmField var logoStyle = PdfLogoStyle(0)
    @JvmField var tableStyles = PdfTableStyles()
    @JvmField var itemStyles = PdfItemStyles()
    @JvmField var mainStyle = PdfTableStyles()
    @JvmField var headerStyle = PdfTableStyles()
    @JvmField var titleStyle = PdfTableStyles()
    @JvmField var paymentStyle = PdfTableStyles()
    @JvmField var footerStyle = PdfTableStyles()
    @JvmField var summaryStyle = PdfTableStyles()
    @JvmField var pageConfig = PdfPageSettings()
}
