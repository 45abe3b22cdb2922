package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** An amount rounded to a whole number and grouped by thousands, e.g. -250000.4 as -250,000. */
fun RoundNumber(amount: Double): String =
    DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).format(Math.round(amount))
