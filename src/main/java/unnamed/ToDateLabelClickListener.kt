package unnamed

import android.view.View

/** Forwards a click on the to-date label to the to-date text, which opens its picker. */
class ToDateLabelClickListener(private val owner: FactorReportFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.binding.toDateText.performClick()
    }
}
