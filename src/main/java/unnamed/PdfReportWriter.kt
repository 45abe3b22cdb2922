package unnamed

/** The report PDF writer under the name the product report's job gives it. */
typealias PdfReportWriter = ReportWriter
