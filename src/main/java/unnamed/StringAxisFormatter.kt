package unnamed

import kotlin.math.roundToInt

/**
 * An axis whose positions are named (the person chart's twelve months): position i shows
 * labels[i], a position is taken at its nearest whole index, and one outside the labels shows nothing.
 */
class StringAxisFormatter(private val labels: Array<String>, private val kind: Int) : FloatLabelFormatter() {
    override fun formatValue(value: Float): String {
        val index = value.roundToInt()
        return if (index < 0 || index >= labels.size) "" else labels[index]
    }
}
