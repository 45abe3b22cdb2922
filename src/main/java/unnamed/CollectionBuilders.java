package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection builders (kotlin.collections.CollectionsKt) under the names the code calls. */
@SuppressWarnings("rawtypes")
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Thrown by an indexed loop whose index passed Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
