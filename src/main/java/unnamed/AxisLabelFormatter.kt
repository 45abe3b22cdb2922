package unnamed

import kotlin.math.roundToInt

/**
 * The month axis of the report bar charts: position i shows the fragment's i-th month name
 * (kind 0 the cheque chart RepChekBarChartFragment, kind 1 the invoice chart
 * BarChartReportFragment); a position that is not a whole index within the names shows nothing.
 */
class AxisLabelFormatter(private val fragment: Any, private val kind: Byte) : FloatLabelFormatter() {
    override fun formatValue(value: Float): String {
        val labels: List<String> = if (kind.toInt() == 0) {
            (fragment as RepChekBarChartFragment).monthLabels
        } else {
            (fragment as BarChartReportFragment).monthNames
        }
        val index = value.roundToInt()
        return if (index < 0 || index >= labels.size || index != value.toInt()) "" else labels[index]
    }
}
