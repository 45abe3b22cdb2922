package unnamed

import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentChartCoroutine(
    private val entries: List<SumAndCount>,
    private val fragment: HomeFragment,
    private val mode: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ReportBinder starts it: (rows, home screen, completion, mode). */
    constructor(entries: List<SumAndCount>, fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") completion: Any?, mode: Byte) : this(entries, fragment, mode)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    /** Shows the payment line on the home chart; mode 0 is the received, 2 the paid payments. */
    private fun buildChart(home: HomeFragment, dataSets: java.util.ArrayList<Any?>, @Suppress("UNUSED_PARAMETER") mode: Byte) = home.updateChart(dataSets)

    suspend fun invokeSuspend() {
        val chartEntries = java.util.ArrayList<pg1>()
        val dataSets = java.util.ArrayList<Any?>()
        chartEntries.clear()
        entries.forEachIndexed { i, countAndSum ->
            val sum = countAndSum.sum
            // X starts at 1. Y is the sum scaled by 10,000, so 250,000 gives 25.0. The point
            // carries its day's range, as the chart's tap reads it.
            chartEntries.add(pg1(i + 1, (sum / 10_000.0).toFloat(), LineDateModel.ofDay(fragment, i + 1)))
        }
        val title = if (mode == 0.toByte()) fragment.getString(R.string.nemodar_mabalegh_daryafti)
                    else fragment.getString(R.string.nemodar_mabalegh_pardakhti)
        dataSets.add(fragment.createLineDataSet(chartEntries, title))
        // Mode 0 maps to 0, and any other mode to 2. The chart is built on the main thread.
        val finalMode = if (mode == 0.toByte()) 0.toByte() else 2.toByte()
        
        withContext(Dispatchers.Main) {
             buildChart(fragment, dataSets, finalMode)
        }
    }
}
