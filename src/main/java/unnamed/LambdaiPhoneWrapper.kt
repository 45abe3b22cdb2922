package unnamed

import android.widget.TextView

/** The start date picked for the cash summary (kind 22): stored, shown, and the report reloaded. */
class LambdaiPhoneWrapper(private val fragment: ReportSummaryFragment, private val kind: Int) : DateTimeResultReceiver {
    override fun onDateSelected(millis: Long, text: String) {
        fragment.dateStart = millis
        (fragment.binding.startDateText as TextView).text = text
        fragment.loadData()
    }
}
