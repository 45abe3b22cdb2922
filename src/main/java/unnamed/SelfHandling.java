package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Amounts and percents as the invoice screen's totals show them. */
public final class SelfHandling {
    private SelfHandling() {
    }

    /** An amount grouped by thousands, e.g. 1234567.5 as 1,234,567.5. */
    public static String CommaDot_Red(double value) {
        return new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(value);
    }

    /** A percent without a needless fraction: 9.0 as 9, 9.5 as 9.5. */
    public static String getString(double value) {
        long whole = (long) value;
        return whole == value ? String.valueOf(whole) : String.valueOf(value);
    }
}
