package unnamed

/** The model whose PDF SuspendTaskRunner kind 11 saves to a chosen file: the invoice PDF screen's. */
typealias PdfExportModel = AppContext
