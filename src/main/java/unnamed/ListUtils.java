package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's list builders in the forms the callers use. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List<Long> toList(long[] values) {
        return ArraysKt.toList(values);
    }

    public static <T> List<T> toList(Iterable<? extends T> values) {
        return CollectionsKt.toList(values);
    }

    public static <T> List<T> listOf(T value) {
        return CollectionsKt.listOf(value);
    }

    /** A list of [value], empty when it is null. */
    public static <T> List<T> listOfNotNull(T value) {
        return CollectionsKt.listOfNotNull(value);
    }

    /** The only element of [list]; throws when it has none or more than one. */
    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }
}
