package unnamed

/** The page sizes under the name the postal receipt job (PdfPrintJob.buildInvoice) gives them. */
typealias PageSizes = PdfPageSizes
