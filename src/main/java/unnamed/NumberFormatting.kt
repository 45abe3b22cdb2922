package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** Formats [value] with the DecimalFormat [pattern] and [symbols] (e.g. "#,###" with US symbols gives 1,234). */
fun formatNumber(pattern: String, symbols: DecimalFormatSymbols, value: Double): String =
    DecimalFormat(pattern, symbols).format(value)
