package unnamed

/** The four margins of a PDF page (normal or thermal invoice settings), as the padding screen edits them. */
data class PdfPadding(
    @JvmField var top: Int = 0,
    @JvmField var bottom: Int = 0,
    @JvmField var left: Int = 0,
    @JvmField var right: Int = 0,
)
