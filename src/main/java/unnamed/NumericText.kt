package unnamed

import java.math.BigDecimal

/**
 * Number text read from an imported sheet (ProductImageSync): parse reads a number from Latin
 * digits and format writes it back plainly ("0012.50" -> "12.5"); text that is not a number is
 * kept as it is. toDouble gives 0 for text that is not a number.
 */
object NumericText {
    @JvmStatic
    fun parse(text: String): Any = text.trim().toBigDecimalOrNull() ?: text

    @JvmStatic
    fun format(value: Any): String = if (value is BigDecimal) value.stripTrailingZeros().toPlainString() else value.toString()

    @JvmStatic
    fun toDouble(text: String): Double = text.toDoubleOrNull() ?: 0.0
}
