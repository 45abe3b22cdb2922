package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/** Amounts as the home screen's totals show them. */
object Localization {
    /** Grouped by thousands; [signed] keeps a minus sign, [decimals] keeps up to two decimals. */
    @JvmStatic
    fun formatAmount(amount: Number, signed: Boolean, decimals: Boolean): String {
        val value = if (signed) amount.toDouble() else abs(amount.toDouble())
        return DecimalFormat(if (decimals) "#,##0.##" else "#,##0", DecimalFormatSymbols(Locale.US)).format(value)
    }
}
