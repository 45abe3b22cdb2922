package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (kotlin.collections.CollectionsKt) under the names the code calls. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListExtensions {
    private ListExtensions() {
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }
}
