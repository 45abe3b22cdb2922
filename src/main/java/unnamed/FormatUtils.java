package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/** Amounts, quantities and prices as the invoice lines show them, and the date steps they use. */
public final class FormatUtils {
    private FormatUtils() {
    }

    private static String grouped(String pattern, double value) {
        return new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US)).format(value);
    }

    /** e.g. 1234567.5 as 1,234,567.5. */
    public static String formatAmount(double value) { return grouped("#,###.##", value); }
    public static String formatPrice(double value) { return grouped("#,###.##", value); }
    public static String formatMoney(double value) { return grouped("#,###.##", value); }

    /** An amount in the print settings' number pattern (#,###.## when none), digits as the app's locale writes them. */
    public static String formatMoney(double value, android.content.Context context, String pattern) {
        Locale locale = context == null ? Locale.US : context.getResources().getConfiguration().locale;
        return new DecimalFormat(pattern == null || pattern.isEmpty() ? "#,###.##" : pattern, new DecimalFormatSymbols(locale)).format(value);
    }

    /** Quantities keep up to three decimals, e.g. 2.125. */
    public static String formatQty(double value) { return grouped("#,###.###", value); }
    public static String formatQuantity(double value) { return grouped("#,###.###", value); }

    public static String formatNumber(String pattern, DecimalFormatSymbols symbols, double value) {
        return StringUtils2.formatNumber(pattern, symbols, value);
    }

    public static String formatDate(Calendar calendar, int dayField, DateFormatter date, int year, int month) {
        return StringUtils2.formatDate(calendar, dayField, date, year, month);
    }

    /** The same date text under the name the product report (ProductReportPdf) calls. */
    public static String format(Calendar calendar, int dayField, DateFormatter date, int year, int month) {
        return formatDate(calendar, dayField, date, year, month);
    }

    public static void initCalendar(Calendar calendar, long millis, int field, int from) { StringUtils2.applyTime(calendar, millis, field, from); }
    public static void setFields(Calendar calendar, int field, int from, int field2, int from2) { StringUtils2.copyFields(calendar, field, from, field2, from2); }

    public static long setFieldsAndGetTime(Calendar calendar, int field, int value, int field2, int value2) {
        return StringUtils2.setAndGetMillis(calendar, field, value, field2, value2);
    }
}
