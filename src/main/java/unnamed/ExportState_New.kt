package unnamed

/** A person's row of the debtors/creditors report, by the name the report's Excel save gives it. */
typealias ExportState_New = ReportEntry
