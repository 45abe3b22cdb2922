package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's size hint for a collection built from an iterable: its size, else 10. */
@SuppressWarnings("rawtypes")
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
