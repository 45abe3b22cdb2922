package unnamed

import android.app.Dialog

/**
 * The invoice report's filter dialog (SalesDataBridge.onDismissRequested / onDateSelected): the day
 * picked (dateMillis, shown in binding.tvDate), the report it filters (filterCallback) and its dialog.
 */
class ReportFilterDialog(@JvmField val filterCallback: ReportFilterCallback?, @JvmField val binding: ReportFilterViews) {
    @JvmField var dialog: Dialog? = null
    @JvmField var dateMillis: Long = 0L

    /** Refreshes the filtered report with the day picked. */
    fun updateReport() {
        filterCallback?.refresh()
    }
}
