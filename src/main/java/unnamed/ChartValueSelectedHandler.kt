package unnamed

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The product chart's point tap (KalaChartFragment): the tooltip shows the month's total (the
 * point carries its report row) in the chart's currency; a tap beside the points hides it.
 */
class ChartValueSelectedHandler(private val fragment: KalaChartFragment, private val kind: Int) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        val tooltip = fragment.binding.kalaTvToltip as TextView
        val row = (e.data as? Pair<*, *>)?.second as? DmRepRizFact ?: return
        val amount = StringUtils2.formatNumber("#,###", DecimalFormatSymbols(Locale.US), Math.abs(row.sumTotal))
        tooltip.text = StringUtils2.concat(amount, " ", fragment.chartState.name)
        tooltip.visibility = View.VISIBLE
    }

    override fun onNothingSelected() {
        (fragment.binding.kalaTvToltip as TextView).visibility = View.INVISIBLE
    }
}
