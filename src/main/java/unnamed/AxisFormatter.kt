package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The amount axis of the report bar charts (cheques kind 1, invoices kind 2): whole amounts with
 * thousands grouping, e.g. 1,250,000.
 */
class AxisFormatter(private val kind: Byte) : FloatLabelFormatter() {
    private val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))

    override fun formatValue(value: Float): String = format.format(value.toDouble())
}
