package unnamed;

import java.util.Arrays;
import java.util.List;

/** Kotlin's array extensions (ArraysKt) under the name the code calls them by. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list view of the array, as Kotlin's Array.asList(). */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
