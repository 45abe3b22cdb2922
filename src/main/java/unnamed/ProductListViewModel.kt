package unnamed

/** The product list's view model, as StatusSortCoroutine names it. */
typealias ProductListViewModel = ReportViewModel2
