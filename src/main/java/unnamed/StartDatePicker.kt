package unnamed

import android.view.View

/** The cash summary's range label: opens the start-date picker, as a tap on the start date does. */
class StartDatePicker(private val fragment: ReportSummaryFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onClick(fragment.binding.startDateText as View)
    }
}
