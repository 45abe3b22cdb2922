package unnamed;

import java.util.Calendar;

/** The short texts of the invoice screen: counts with their word, amounts with their currency, solar dates. */
public final class FormatHelper {
    private FormatHelper() {
    }

    public static String joinCount(int count, String separator, String word) {
        return count + separator + word;
    }

    public static String joinText(String text, String separator, String other) {
        return text + separator + (other == null ? "" : other);
    }

    public static String formatDate(Calendar calendar, int dayField, DateFormatter date, int year, int month) {
        return StringUtils2.formatDate(calendar, dayField, date, year, month);
    }
}
