package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/** Amounts and percents as the invoice lines show them. */
public final class NumberFormats {
    private NumberFormats() {
    }

    public static String formatAmount(double value) { return FormatUtils.formatAmount(value); }

    /** A whole percent without ".0" (9.0 as 9), others as they are (9.5). */
    public static String formatPercent(double value) {
        long whole = (long) value;
        return whole == value ? String.valueOf(whole) : String.valueOf(value);
    }

    public static String format(String pattern, DecimalFormatSymbols symbols, double value) {
        return new DecimalFormat(pattern, symbols).format(value);
    }
}
