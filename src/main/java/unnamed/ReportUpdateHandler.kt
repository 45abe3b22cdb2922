package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.lorvanex.R

/**
 * The cheque chart report's observers: kind 0 keeps the default currency's name for the rows (drawing
 * again the rows that came before it); kind 1 draws the grouped rows into the pie chart, the count
 * text and the list. Each row gets its share of the total (balance, in percent) and its slice colour
 * (count); a row with no name (cheques with no topic) is named "Not set", as the report's PDF names it.
 */
class ReportUpdateHandler(private val fragment: ChekReportFragment, private val kind: Byte) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (kind.toInt() == 0) {
            fragment.title = (value as ArzRecord).name ?: ""
            (fragment.viewModelLazy.value as ListViewModel).items.value?.let { ReportUpdateHandler(fragment, 1).invoke(it) }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val rows = value as List<RowData>
        val binding = fragment.binding
        val chart = binding.chart as PieChart
        (binding.noShowText as TextView).visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        chart.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        fragment.exportCount = rows.size
        val total = rows.sumOf { it.amount }
        val slices = ArrayList<ChartSlice>()
        val colors = fragment.colors
        rows.forEachIndexed { i, row ->
            row.balance = if (total == 0.0) 0.0 else row.amount * 100.0 / total
            row.count = colors.getOrNull(i % maxOf(colors.size, 1)) ?: -16777216
            if (row.note.isNullOrEmpty()) row.note = fragment.getString(R.string.taeen_nashode)
            slices.add(ChartSlice(row.amount.toFloat(), row.getNote(), row.amount))
        }
        val dataSet = PieSliceSet(slices)
        dataSet.colors = colors.map { it ?: -16777216 }
        dataSet.valueTextSize = 16.0f
        val data = PieSliceData(dataSet)
        // A tapped slice shows its name and amount in the middle (MultiTypeHolder kind 27).
        chart.setOnChartValueSelectedListener(MultiTypeHolder(fragment, slices, 27.toByte()))
        chart.data = data
        dataSet.refresh()
        chart.invalidate()
        (binding.countText as TextView).text = fragment.getString(R.string.tedad_maverd_yaft_shode) + " " + rows.size + " "
        val list = binding.recyclerView as RecyclerView
        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
        list.adapter = ReportAdapter(rows, null as ItemCallback?, fragment.title)
    }
}
