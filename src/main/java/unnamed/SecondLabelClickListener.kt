package unnamed

import android.view.View
import android.widget.TextView

/** The cheque chart report's "to" label: opens the same picker as the to-date view. */
class SecondLabelClickListener(private val fragment: ChekReportFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.binding.dateToText as TextView).performClick()
    }
}
