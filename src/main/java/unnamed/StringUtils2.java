/*
 * Small helpers the screens share: string building by appending parts in order, hash steps of a
 * data-class kind, DecimalFormat number formatting, reading a text field, inflating a view,
 * formatting a solar date and copying Calendar fields. Most one-line methods forward to a working
 * one such as concat, appendAll, appendPair, combineDouble, formatNumber, applyTime, copyFields or
 * setAndGetMillis, so a change there reaches every name that forwards to it. No state is kept
 * between calls, and each calendar helper changes the Calendar it is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textfield.TextInputLayout;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/** String building, number and date formatting and calendar steps shared by the screens. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The parts one after another; null parts read "null". */
    public static String concat(Object... parts) {
        // Each call starts from an empty builder, so concat() with no parts gives an empty string.
        return appendAll(new StringBuilder(), parts);
    }

    /**
     * Other names for concat: the fixed-arity forms pack their arguments into a new array, and the
     * varargs forms pass the caller's array on unchanged.
     */
    public static String concat3(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String concat4(Object a, Object b, Object c, Object d) { return concat(a, b, c, d); }
    public static String concatParts(Object... parts) { return concat(parts); }
    public static String concatCount(Object... parts) { return concat(parts); }
    public static String clause(Object... parts) { return concat(parts); }
    public static String combine(Object... parts) { return concat(parts); }
    public static String join(Object... parts) { return concat(parts); }
    public static String joinWith(Object... parts) { return concat(parts); }
    public static String joinNumber(Object... parts) { return concat(parts); }
    public static String surround(Object... parts) { return concat(parts); }
    public static String format(Object... parts) { return concat(parts); }

    /** [prefix][first][separator][second], e.g. norm_1_0. */
    public static String joinIndices(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static StringBuilder builderOf(String a, Object b, String c) {
        // Returns the builder rather than its text, so the caller can go on appending.
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder buildRange(String a, Object b, String c) { return builderOf(a, b, c); }
    public static StringBuilder rangeClause(String a, Object b, String c) { return builderOf(a, b, c); }

    /** Appends the parts to [builder] and returns its text. */
    public static String appendAll(StringBuilder builder, Object... parts) {
        // append(Object) writes String.valueOf of each part, which is its toString() or "null".
        // The builder keeps what it already held, so the returned text includes anything appended
        // before this call.
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) { return appendAll(builder, value, end); }
    public static String finish(StringBuilder builder, Object value, String end) { return appendAll(builder, value, end); }
    public static String appendLast(StringBuilder builder, Object value, String end) { return appendAll(builder, value, end); }

    public static void appendField(StringBuilder builder, String label, Object value, String next) {
        // Returns nothing and leaves the builder open for the next field; here the label comes
        // before the value, while appendPair puts the value first.
        builder.append(label).append(value).append(next);
    }

    public static void appendFieldThenLabel(StringBuilder builder, String label, Object value, String next) {
        appendField(builder, label, value, next);
    }

    /** Appends [value], then [label] and [value2]: the end of one toString() field and the next. */
    public static void appendPair(Object value, String label, Object value2, StringBuilder builder) {
        builder.append(value).append(label).append(value2);
    }

    public static void appendLongThenField(Object value, String label, Object value2, StringBuilder builder) { appendPair(value, label, value2, builder); }
    public static void appendLongAndField(Object value, String label, Object value2, StringBuilder builder) { appendPair(value, label, value2, builder); }

    /** One step of a data-class hash: (hash + the hash of [value]) * multiplier. */
    public static int combineDouble(double value, int hash, int multiplier) {
        // Int arithmetic wraps on overflow: for value 2.0, Double.hashCode gives 1073741824, and
        // (31 + 1073741824) * 31 wraps to -1073740863.
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineDoubleHash(double value, int hash, int multiplier) { return combineDouble(value, hash, multiplier); }
    public static int hashDouble(double value, int hash, int multiplier) { return combineDouble(value, hash, multiplier); }

    public static String formatNumber(String pattern, DecimalFormatSymbols symbols, double value) {
        // A new DecimalFormat is built on every call, so pattern and symbols apply to that call
        // only; it rounds half-even by default.
        return new DecimalFormat(pattern, symbols).format(value);
    }

    public static String formatDecimal(String pattern, DecimalFormatSymbols symbols, double value) { return formatNumber(pattern, symbols, value); }
    public static String format(String pattern, DecimalFormatSymbols symbols, double value) { return formatNumber(pattern, symbols, value); }

    /** An amount with grouped thousands, e.g. 1234567 as 1,234,567. */
    public static String toFriendlyAmount(double amount) {
        // Locale.US symbols give a comma for grouping whatever the device locale is. The pattern
        // has no fraction digits, so rounding is half-even: 2.5 gives "2" and 3.5 gives "4".
        return formatNumber("#,###", new DecimalFormatSymbols(Locale.US), amount);
    }

    public static int length(CharSequence text) { return text.length(); }
    public static int lengthOf(CharSequence text) { return text.length(); }
    public static int textLength(CharSequence text) { return text.length(); }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false instead of throwing when the prefix is longer than the text,
        // and an empty prefix always matches.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The text typed into [input]. */
    public static String textOf(TextInputLayout input) {
        // Requires the layout to hold an EditText; the text is copied out as a plain String of
        // what is typed now.
        return String.valueOf(input.getEditText().getText());
    }

    public static String readText(TextInputLayout input) { return textOf(input); }
    public static String extractText(TextInputLayout input) { return textOf(input); }
    public static String getText(TextInputLayout input) { return textOf(input); }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The inflater comes from the parent's context, so the parent's theme applies; with attach
        // false, root only supplies layout params and the view is not added.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** The solar date of [year], [month] and the [dayField] of [calendar], as date.toString() writes it. */
    public static String formatDate(Calendar calendar, int dayField, DateFormatter date, int year, int month) {
        // Year and month come from the arguments and only the day from the calendar. The calendar
        // is only read, while date is changed before its text is read.
        date.setDate(year, month, calendar.get(dayField));
        return date.toString();
    }

    /** Sets [calendar] to [millis], then [field] to the value of [from]. */
    public static void applyTime(Calendar calendar, long millis, int field, int from) {
        // The time is set first so that get(from) reads the new instant; field then takes from's
        // value at that instant.
        calendar.setTimeInMillis(millis);
        calendar.set(field, calendar.get(from));
    }

    public static void initCalendar(Calendar calendar, long millis, int field, int from) { applyTime(calendar, millis, field, from); }
    public static void setMillisAndField(Calendar calendar, long millis, int field, int from) { applyTime(calendar, millis, field, from); }
    public static void setDate(Calendar calendar, long millis, int field, int from) { applyTime(calendar, millis, field, from); }

    /** Sets [field] to the value of [from] and [field2] to the value of [from2]. */
    public static void copyFields(Calendar calendar, int field, int from, int field2, int from2) {
        // The copies happen in order, and get recomputes the calendar after a set. So if from2 is
        // field, the second copy reads the value the first has just written.
        calendar.set(field, calendar.get(from));
        calendar.set(field2, calendar.get(from2));
    }

    public static void adjustCalendar(Calendar calendar, int field, int from, int field2, int from2) { copyFields(calendar, field, from, field2, from2); }
    public static void setFields(Calendar calendar, int field, int from, int field2, int from2) { copyFields(calendar, field, from, field2, from2); }
    public static void setDateFields(Calendar calendar, int field, int from, int field2, int from2) { copyFields(calendar, field, from, field2, from2); }

    /** Sets two fields and returns the calendar's time. */
    public static long setAndGetMillis(Calendar calendar, int field, int value, int field2, int value2) {
        // Only the two fields change, so seconds and milliseconds keep their earlier values. A
        // lenient calendar rolls over out-of-range values, so hour 24 becomes midnight of the next
        // day.
        calendar.set(field, value);
        calendar.set(field2, value2);
        return calendar.getTimeInMillis();
    }

    public static long calendarMillis(Calendar calendar, int field, int value, int field2, int value2) { return setAndGetMillis(calendar, field, value, field2, value2); }
    public static long setFieldsAndGetMillis(Calendar calendar, int field, int value, int field2, int value2) { return setAndGetMillis(calendar, field, value, field2, value2); }
    public static long endOfDay(Calendar calendar, int field, int value, int field2, int value2) { return setAndGetMillis(calendar, field, value, field2, value2); }

    /** The ordinal of a Data Matrix encodation mode held as ordinal + 1. */
    public static int modeIndex(int mode) {
        // Mode 0 stands for no mode and throws; otherwise mode 3, for example, gives ordinal 2.
        if (mode == 0) throw new NullPointerException();
        return mode - 1;
    }
}
