package unnamed

/** A report page size, under the name the report view models give it. */
typealias PdfPageSize = PageSize
