/*
 * Static forwarders for error logging, WorkManager log tags and window width, plus small helpers
 * that build strings for toString() and SQL texts. No state is kept, and the private constructor
 * leaves it with no instances. Each string helper relies on Java's string conversion, so a null
 * argument shows as "null".
 */
package unnamed;

import android.view.Window;

/** Error logging, WorkManager log tags and the string pieces of toString() and SQL texts. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String eventMessage, String customMessage, String tag) {
        ErrorLogger.log(eventMessage, customMessage, tag);
    }

    public static void logError(String eventMessage, String customMessage, String tag) { log(eventMessage, customMessage, tag); }
    /**
     * Both are aliases of log, with the same argument order.
     */
    public static void s(String eventMessage, String customMessage, String tag) { log(eventMessage, customMessage, tag); }

    /** WorkManager's log tag for [name]. */
    public static String tagWithPrefix(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }

    public static String tag(String name) { return tagWithPrefix(name); }

    public static int windowWidth(Window window) { return ErrorLogger.windowWidth(window); }
    /**
     * Returns the same value as windowWidth, through the same ErrorLogger call.
     */
    public static int screenWidth(Window window) { return ErrorLogger.windowWidth(window); }

    /**
     * The leading "" makes + a string concatenation, so concat(3, 4) gives "34", not 7.
     */
    public static String concat(Object first, Object second) { return "" + first + second; }
    /**
     * join(3, "kg") gives "3 kg"; appendSuffix builds the same form.
     */
    public static String join(Object first, Object second) { return first + " " + second; }
    public static String appendSuffix(Object amount, Object suffix) { return amount + " " + suffix; }

    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The value is the first argument but is appended after the label: appendLong(5, "id=", ", ",
     * sb) appends "id=5, ".
     */
    public static void appendLong(Object value, String label, String next, StringBuilder builder) {
        builder.append(label).append(value).append(next);
    }

    public static void appendDouble(StringBuilder builder, String label, Object value, String next) {
        builder.append(label).append(value).append(next);
    }

    /**
     * The order is value, label, value2, next: (1, "..", 9, ";") appends "1..9;".
     */
    public static void appendStrings(StringBuilder builder, Object value, String label, Object value2, String next) {
        builder.append(value).append(label).append(value2).append(next);
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String end) {
        // Appends the last int and its ending, then returns the finished text.
        return builder.append(value).append(end).toString();
    }
}
