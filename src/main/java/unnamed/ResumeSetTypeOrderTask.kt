/*
 * Draws a sales or purchases line chart and changes list sort settings. Invoked as a lambda, an
 * instance draws the chart from the state its four-argument constructor stored. The sort methods
 * run SortOrderTask on the IO dispatcher and only then refresh the list on the caller's
 * dispatcher.
 */
package unnamed

import com.lorvanex.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResumeSetTypeOrderTask() : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    private var isSales = false
    private var home: HomeFragment? = null
    private var rows: List<SumAndCount> = emptyList()

    /** As ReportBinder starts it: (sales or purchases, home screen, rows, completion) draws that chart. */
    constructor(isSales: Boolean, home: HomeFragment, rows: List<SumAndCount>, @Suppress("UNUSED_PARAMETER") completion: Any?) : this() {
        this.isSales = isSales
        this.home = home
        this.rows = rows
    }

    /**
     * An instance built with the empty constructor has a null home, so invoking it throws
     * NullPointerException.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = buildChart(home!!, rows, isSales)

    suspend fun setTypeOrderAscOrDesc(personalData: PersonalData, idfragment: String, state1: Boolean) {
        try {
            withContext(Dispatchers.IO) {
                SortOrderTask(personalData, state1, null, 0).run()
            }
            // The refresh starts only after the IO block has returned, so it follows the sort
            // change.
            personalData.refreshList(idfragment)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger3.s(e.message, "189-21:26-setTypeOrderAscOrDesc", "7676==>ERROR ")
        }
    }

    suspend fun setTypeSortByDateNotName(personalData: PersonalData, idfragment: String, state: Boolean) {
        try {
            withContext(Dispatchers.IO) {
                SortOrderTask(personalData, state, null, 1).run()
            }
            personalData.refreshList(idfragment)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger3.s(e.message, "161-20:55-setTypeSortByDateNotName", "7676==>ERROR ")
        }
    }

    /**
     * The points are built on the calling dispatcher, and only the chart update switches to Main.
     */
    suspend fun buildChart(home: HomeFragment, list: List<SumAndCount>, b: Boolean) {
        // A true b chooses the sales title and a false one chooses purchases.
        val s =
            if (b) home.getString(R.string.nemodar_fact_forosh) else home.getString(R.string.nemodar_fact_kharid)
        // Points are numbered from 1 and scaled down by 10000 for display.
        val list1: ArrayList<ChartEntry> = ArrayList<ChartEntry>()
        val lines: ArrayList<LineDataSetBuilder> = ArrayList<LineDataSetBuilder>()
        list1.clear()
        // An empty list still yields one data set, with no points.
        for ((idx, item) in list.withIndex()) {
            val sum = item.total
            val idx1 = idx + 1
            // For example, a total of 25000 at index 2 becomes the point (3, 2.5); the point
            // carries its day's range, which a tap on it searches.
            val number = sum / 10000.0
            list1.add(ChartEntry(idx1, number.toFloat(), LineDateModel.ofDay(home, idx1)))
        }
        // All points go into a single data set that carries the chosen title.
        lines.add(home.createLineDataSet(list1, s))
        withContext(Dispatchers.Main) {
            home.updateChart(lines)
        }
    }


}
