package unnamed

import kotlin.math.roundToInt

/**
 * An axis whose positions are named (the person chart's twelve months): position i shows
 * labels[i], and a position that is not a whole index within the labels shows nothing.
 */
class StringAxisFormatter(private val labels: Array<String>, private val kind: Int) : FloatLabelFormatter() {
    override fun formatValue(value: Float): String {
        val index = value.roundToInt()
        return if (index < 0 || index >= labels.size || index != value.toInt()) "" else labels[index]
    }
}
