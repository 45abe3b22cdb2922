package unnamed

/** The report PDF writer under the name the view models give it. */
typealias PdfBuilder = ReportWriter
