package unnamed

import android.view.View
import android.widget.TextView

/** The cheque chart report's "from" label: opens the same picker as the from-date view. */
class FirstLabelClickListener(private val fragment: ChekReportFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.binding.dateFromText as TextView).performClick()
    }
}
