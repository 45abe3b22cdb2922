package unnamed

import android.view.View
import com.lorvanex.R

/**
 * The home chart's four series icons: the tapped icon is marked, the others cleared, and the chart
 * loads that series (sales, purchases, receipts, payments) for the shown month.
 */
class ArrowClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val icons = fragment.chartIcons()
        val types = arrayOf(ReportType.TARACONESHAT, ReportType.KHARID, ReportType.TARACONECHEK, ReportType.TARACONECHEKCHUNK)
        val index = icons.indexOf(view)
        if (index < 0) return
        icons.forEach { it.setBackgroundResource(0) }
        view.setBackgroundResource(R.drawable.toltips_red)
        fragment.filterType = types[index]
        fragment.loadFactorData()
    }
}
