package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Numbers as the proforma screens show them: grouped by thousands, serials as plain digits. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    /** [value] with grouped thousands and at most two decimals, e.g. 1234567.5 as 1,234,567.5. */
    public static String format(double value) {
        return new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(value);
    }

    public static String formatNumber(double value) { return format(value); }

    public static String formatSerial(long serial) {
        return Long.toString(serial);
    }
}
