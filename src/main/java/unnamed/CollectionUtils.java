/*
 * Its static methods forward to Kotlin's collection functions, while its instance fields carry a
 * factor search's optional bounds and type into a Bundle; the two parts share no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) under the names the code
 * calls. The join functions take Kotlin's defaults mask: bit 1 separator, 2 prefix, 4 postfix,
 * 32 transform. An instance is the factor search a screen opens: its date range and object type,
 * handed over as the intent's parameters.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    // Each of these three fields stays null until set, and toBundle leaves out the key of any null
    // one.
    public Long dateStart;
    public Long dateEnd;
    public Integer typeObjectCode;

    // These getters and setters are further names for the three public fields; they read and write
    // them directly, with no checks.
    public Long getFromDate() {
        return dateStart;
    }

    public void setFromDate(Long value) {
        dateStart = value;
    }

    public Long getToDate() {
        return dateEnd;
    }

    public void setToDate(Long value) {
        dateEnd = value;
    }

    public Integer getFactorType() {
        return typeObjectCode;
    }

    public void setFactorType(Integer value) {
        typeObjectCode = value;
    }

    /** The parameters as the search result screen reads them; unset ones are left out. */
    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        // Each value is unboxed only after its null check; for example, dateStart 1000 with the
        // other two null gives a bundle holding only date_start=1000.
        if (dateStart != null) bundle.putLong("date_start", dateStart);
        if (dateEnd != null) bundle.putLong("date_end", dateEnd);
        if (typeObjectCode != null) bundle.putInt("type_object_code", typeObjectCode);
        return bundle;
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static long[] toLongArray(Collection items) {
        return CollectionsKt.toLongArray(items);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    // Despite the name, this returns the last element, or null for an empty list.
    public static Object lastOrNone(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object getOrNull(List items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    // Drops the last count elements, so [a, b, c] with 1 gives [a, b]; Kotlin throws for a
    // negative count.
    public static List without(List items, int count) {
        return CollectionsKt.dropLast(items, count);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List sorted(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static ArrayList plus(Collection items, Iterable more) {
        // Copies items first so neither input is changed, then appends more in iteration order;
        // [1, 2] plus [3] gives a new [1, 2, 3].
        ArrayList result = new ArrayList(items);
        CollectionsKt.addAll(result, more);
        return result;
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, Iterable<? extends T> more) {
        return plus(items, more);
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }

    // The last chunk may be shorter, so five items at size 2 give chunks of 2, 2 and 1; Kotlin
    // throws for a size of zero or less.
    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static ArrayList zip(Iterable first, Iterable second) {
        // Pairing stops at the shorter input, so 3 and 5 items give 3 pairs, copied into a mutable
        // ArrayList.
        return new ArrayList(CollectionsKt.zip(first, second));
    }

    public static IntRange indices(Collection items) {
        return CollectionsKt.getIndices(items);
    }

    public static IterableSequence asSequence(Iterable items) {
        return new IterableSequence(items);
    }

    public static Appendable joinTo(Iterable items, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Limit -1 means no truncation, so "..." is never added; with defaults 39 (1|2|4|32) and
        // items [a, b], "a, b" is appended whatever separator, prefix, postfix and transform were
        // passed.
        return CollectionsKt.joinTo(items, buffer, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // A fresh StringBuilder is used on each call, so no text carries over from an earlier
        // join.
        return joinTo(items, new StringBuilder(), separator, prefix, postfix, transform, defaults).toString();
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
