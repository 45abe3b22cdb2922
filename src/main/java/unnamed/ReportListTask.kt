package unnamed

import com.github.mikephil.charting.data.BarEntry
import com.lorvanex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The yearly chart's month values (ToastCallbacks' setListOfReports, started on IO): one bar per
 * month from a count or a SumAndCount's sum (its count as the bar's second label), then the chart
 * is drawn on the main thread (DebtReminderTask case 6) under the year's title.
 */
class ReportListTask(
    private val fragment: BarChartReportFragment,
    private val list: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bars = ArrayList<BarEntry>()
        val labels = ArrayList<String>()
        list.forEachIndexed { month, item ->
            val value = when (item) {
                is SumAndCount -> item.sum
                is Number -> item.toDouble()
                else -> 0.0
            }
            bars.add(BarEntry(month.toFloat(), value.toFloat(), value))
            labels.add(if (item is SumAndCount) item.count.toString() else "")
        }
        withContext(Dispatchers.Main) {
            fragment.entries.clear()
            fragment.entries.addAll(bars)
            fragment.secondaryLabels.clear()
            fragment.secondaryLabels.addAll(labels)
            DebtReminderTask(fragment, fragment.getString(R.string.nemodar_salaneh) + " " + fragment.year, null, 6).invoke()
        }
    }
}
