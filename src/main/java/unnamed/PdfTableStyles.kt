package unnamed

/**
 * The cells of one block of the thermal invoice PDF (a table, the charges, payments or a balance):
 * its title, label, value, total and amount cells, and the block's padding, fill and border.
 */
class PdfTableStyles {
    @JvmField var titleCell = PdfCellStyle()
    @JvmField var labelCell = PdfCellStyle()
    @JvmField var valueCell = PdfCellStyle()
    @JvmField var totalCell = PdfCellStyle()
    @JvmField var amountCell = PdfCellStyle()
    @JvmField var padding: Float = 0f
    @JvmField var backgroundColor: PdfColor? = null
    @JvmField var borderWidth: Float = 0f
    @JvmField var lineSpacing: Float = 0f
    @JvmField var borderColor: PdfColor? = null
}
