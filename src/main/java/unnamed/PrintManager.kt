package unnamed

/** The printer connector under the name the thermal print job (PdfPrintJob.printPdf) gives it: it hands the job its image filter. */
typealias PrintManager = PrinterConnector
