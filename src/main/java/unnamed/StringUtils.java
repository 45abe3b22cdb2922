package unnamed;

import java.util.Calendar;
import kotlin.text.StringsKt;

/** Kotlin's text functions in the forms the callers use. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence B1(CharSequence text) { return trim(text); }
    public static CharSequence trimmed(CharSequence text) { return trim(text); }
    public static CharSequence trimText(CharSequence text) { return trim(text); }

    /** The last character of [text], which must not be empty. */
    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean matches(CharSequence text, CharSequence part, boolean ignoreCase) { return contains(text, part, ignoreCase); }

    /** The first [count] characters of [text], or all of it when shorter. */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String truncate(int count, String text) { return take(count, text); }

    /** Where [ch] first stands at or after [start]; bit 2 of [defaults] starts at 0 instead. */
    public static int indexOf(CharSequence text, char ch, int start, int defaults) {
        return StringsKt.indexOf(text, ch, (defaults & 2) != 0 ? 0 : start, false);
    }

    public static int indexOf(CharSequence text, String part, int start, int defaults) {
        return StringsKt.indexOf(text, part, (defaults & 2) != 0 ? 0 : start, false);
    }

    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String replace(String text, String old, String replacement) {
        return StringsKt.replace(text, old, replacement, false);
    }

    public static String concat(Object... parts) {
        return StringUtils2.concat(parts);
    }

    public static String formatDate(Calendar calendar, int dayField, DateFormatter date, int year, int month) {
        return StringUtils2.formatDate(calendar, dayField, date, year, month);
    }
}
