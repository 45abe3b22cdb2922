package unnamed

/** The kind of an exported file, by MIME type, under the name the report view models give it. */
typealias ExportType = DbType
