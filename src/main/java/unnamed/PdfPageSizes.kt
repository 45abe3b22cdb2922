package unnamed

/** The page sizes that report requests choose from. */
object PdfPageSizes {
    @JvmField val standard: PageSize = PageSize.STANDARD
    /** The invoice (statement) paper, 5.5 by 8.5 inches, that the postal receipt is printed on. */
    @JvmField val invoice: PageSize = PageSize(396f, 612f)
}
