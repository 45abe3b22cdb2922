package unnamed

import kotlin.math.roundToInt

/**
 * The product chart's month axis (KalaChartFragment): position i shows the fragment's i-th month
 * label, a position is taken at its nearest whole index, and one outside the labels shows nothing.
 */
class FragmentValueFormatter(private val fragment: KalaChartFragment, private val kind: Int) : FloatLabelFormatter() {
    override fun formatValue(value: Float): String {
        val labels = fragment.monthLabels
        val index = value.roundToInt()
        return if (index < 0 || index >= labels.size) "" else labels[index]
    }
}
