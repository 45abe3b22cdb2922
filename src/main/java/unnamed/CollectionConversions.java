package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault (the size of a collection, else 10) under the names the code calls. */
public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    public static int size(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    public static int collectionSize(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }
}
