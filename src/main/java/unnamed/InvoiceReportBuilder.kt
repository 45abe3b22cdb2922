package unnamed

/** The invoice PDF screen's view model under the name its PDF jobs use. */
typealias InvoiceReportBuilder = AppContext
