package unnamed

/** A loaded balance report's rows, as the report's Excel export reads them. */
class ReportResult(val value: List<ReportEntry>)
