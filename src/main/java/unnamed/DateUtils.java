/*
 * Abstract base for window controllers whose subclasses implement only the two light-appearance
 * setters. Every other instance method is a final alias that routes to one or both of them. The
 * static part sets day bounds on a default Calendar and writes solar dates through DateFormatter.
 * The remaining helpers pass their arguments unchanged to StringUtils2 or ErrorLogger.
 */
package unnamed;

import android.view.Window;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;

/**
 * Base of the window controllers that turn the system bars' light appearance on or off, and the
 * day bounds, date texts and number formats that screens share.
 */
public abstract class DateUtils extends InsetsControllerBase {
    /**
     * Each status-bar alias ends here, including v and setLightSystemBars.
     */
    public abstract void setLightStatusBar(boolean light);

    /**
     * Each navigation-bar alias ends here, including w and setLightSystemBars.
     */
    public abstract void setLightNavigationBar(boolean light);

    public final void setLightStatusBars(boolean light) { setLightStatusBar(light); }
    public final void setLightNavigationBars(boolean light) { setLightNavigationBar(light); }
    public final void setAppearanceLightStatusBars(boolean light) { setLightStatusBar(light); }
    public final void setAppearanceLightNavigationBars(boolean light) { setLightNavigationBar(light); }
    /**
     * w goes to the navigation bar and v to the status bar.
     */
    public final void w(boolean light) { setLightNavigationBar(light); }
    public final void v(boolean light) { setLightStatusBar(light); }
    /** Both bars at once. */
    public final void setLightSystemBars(boolean light) { setLightStatusBar(light); setLightNavigationBar(light); }
    /**
     * Both aliases go through setLightSystemBars, so the status bar is always set before the
     * navigation bar.
     */
    public final void setLightBars(boolean light) { setLightSystemBars(light); }
    public final void setLightAppearance(boolean light) { setLightSystemBars(light); }

    /** 00:00:00.000 of the day of [millis], local time. */
    public static long startOfDay(long millis) {
        // Passing 0 for minute and second gives 00:00:00.000.
        return dayBound(millis, 0, 0, 0);
    }

    /** The index of an enum value that the shrinker turned into an int (its ordinal plus one). */
    public static int indexFor(int value) {
        // For example, an encoded value of 3 gives index 2, and 1 gives 0.
        return value - 1;
    }

    /** 23:59:59.999 of the day of [millis], local time. */
    public static long endOfDay(long millis) {
        // The one value 59 fills both minute and second, so 14:30:12.500 becomes 23:59:59.999 of
        // the same day.
        return dayBound(millis, 23, 59, 999);
    }

    /**
     * Keeps the year, month and day that millis has in the device's time zone and replaces only
     * the time-of-day fields.
     */
    private static long dayBound(long millis, int hour, int minuteAndSecond, int milli) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minuteAndSecond);
        calendar.set(Calendar.SECOND, minuteAndSecond);
        // The millisecond is set explicitly, so a start bound ends in .000 and an end bound in
        // .999, whatever millis carried.
        calendar.set(Calendar.MILLISECOND, milli);
        return calendar.getTimeInMillis();
    }

    public static long startOf(long millis) { return startOfDay(millis); }
    public static long toDayStart(long millis) { return startOfDay(millis); }
    public static long toRangeStart(long millis) { return startOfDay(millis); }
    /**
     * Gives the end of the day, as endOfDay does.
     */
    public static long toDayValue(long millis) { return endOfDay(millis); }
    public static long endOf(long millis) { return endOfDay(millis); }
    public static long toDayEnd(long millis) { return endOfDay(millis); }
    public static long toRangeEnd(long millis) { return endOfDay(millis); }
    /**
     * toStartValue and toEndValue pair with startOfDay and endOfDay, as the range aliases above
     * do.
     */
    public static long toStartValue(long millis) { return startOfDay(millis); }
    public static long toEndValue(long millis) { return endOfDay(millis); }
    public static long dayStart(long millis) { return startOfDay(millis); }
    public static long dayEnd(long millis) { return endOfDay(millis); }

    /** The solar date of [millis], e.g. 1402/05/09. */
    public static String format(long millis) {
        // Converts in the device's time zone and writes the date zero-padded as yyyy/MM/dd.
        return DateFormatter.fromMillis(millis).toString();
    }

    public static String formatDay(long millis) { return format(millis); }

    public static String formatDate(long millis) { return format(millis); }

    public static String format(Calendar calendar, int dayField, DateFormatter date, int year, int month) {
        return StringUtils2.formatDate(calendar, dayField, date, year, month);
    }

    public static String formatDate(Calendar calendar, int dayField, DateFormatter date, int year, int month) {
        return StringUtils2.formatDate(calendar, dayField, date, year, month);
    }

    public static String formatNumber(String pattern, DecimalFormatSymbols symbols, double value) {
        return StringUtils2.formatNumber(pattern, symbols, value);
    }

    /**
     * Same arguments and result as formatNumber.
     */
    public static String formatDecimal(String pattern, DecimalFormatSymbols symbols, double value) { return formatNumber(pattern, symbols, value); }

    public static String concat(Object... parts) { return StringUtils2.concat(parts); }
    /**
     * join and concat are the same call.
     */
    public static String join(Object... parts) { return StringUtils2.concat(parts); }

    public static int hashDouble(double value, int hash, int multiplier) { return StringUtils2.combineDouble(value, hash, multiplier); }
    /**
     * hashDouble and mixDouble are the same call.
     */
    public static int mixDouble(double value, int hash, int multiplier) { return StringUtils2.combineDouble(value, hash, multiplier); }

    public static void setTimeAndField(Calendar calendar, long millis, int field, int from) { StringUtils2.applyTime(calendar, millis, field, from); }
    public static void setFields(Calendar calendar, int field, int from, int field2, int from2) { StringUtils2.copyFields(calendar, field, from, field2, from2); }

    public static long setFieldsAndGetTime(Calendar calendar, int field, int value, int field2, int value2) {
        return StringUtils2.setAndGetMillis(calendar, field, value, field2, value2);
    }

    /** The length of [text], 0 when it is null. */
    public static int sizeOf(CharSequence text) {
        // An empty text also gives 0, the same as null.
        return text == null ? 0 : text.length();
    }

    public static int screenWidth(Window window) { return ErrorLogger.windowWidth(window); }
}
