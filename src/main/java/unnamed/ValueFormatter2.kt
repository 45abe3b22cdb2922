package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The home chart's amount axis: whole amounts with thousands grouping, e.g. 1,250,000. */
class ValueFormatter2 : FloatLabelFormatter() {
    private val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))

    override fun formatValue(value: Float): String = format.format(value.toDouble())
}
