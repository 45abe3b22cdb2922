package unnamed

/** The start-date control of a report: the chosen start, its date text and the report it reloads. */
interface ReportStartFilter {
    var startTime: Long
    val binding: DateTextBinding?
    val repositoryDate: DateRepository?
    val callback: TargetHolder?
    fun reload()
}
