package unnamed

/** The print settings under the name the thermal print job (PdfPrintJob.printPdf) gives them. */
typealias PrintSettings = PdfPrintSettings
