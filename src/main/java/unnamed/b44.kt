package unnamed

/** The shrunk name of the PDF page size (PageSize). */
typealias b44 = PageSize
