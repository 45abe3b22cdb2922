package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Base of the property signatures, and index checks, boxing and coroutine-context merging. */
public abstract class DateUtils2 {
    public abstract String getSignature();

    public static Long box(long value) {
        return value;
    }

    /** A field of the current date, e.g. Calendar.DAY_OF_WEEK (7). */
    public static int currentDate(int field) {
        return java.util.Calendar.getInstance().get(field);
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    /** Checks that [from]..[to] is a range within a list of [size] elements. */
    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to > size) throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        if (from > to) throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
    }

    public static CoroutineContext foldContext(CoroutineContext scope, CoroutineContext added, boolean isNew) {
        return ContextUtils.newCoroutineContext(scope, added, isNew);
    }
}
