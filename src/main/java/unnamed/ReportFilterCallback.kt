package unnamed

/** The report a ReportFilterDialog filters, and what refreshes it. */
class ReportFilterCallback(@JvmField val report: Any?, private val onRefresh: Runnable) {
    fun refresh() = onRefresh.run()
}
