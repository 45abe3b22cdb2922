package unnamed

/** The end-date control of a report: the chosen end, its date text and the report it reloads. */
interface ReportEndFilter {
    var endTime: Long
    val binding: DateTextBinding?
    val callback: TargetHolder?
    fun reload()
}
