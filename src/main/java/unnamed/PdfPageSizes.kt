package unnamed

/** The page sizes that report requests choose from. */
object PdfPageSizes {
    @JvmField val standard: PageSize = PageSize.STANDARD
}
