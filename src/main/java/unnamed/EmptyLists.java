package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's shared empty list, under the names the code reads it by. */
@SuppressWarnings("rawtypes")
public final class EmptyLists {
    public static final List INSTANCE = Collections.emptyList();
    public static final List EMPTY = INSTANCE;
    public static final List EMPTY_LIST = INSTANCE;

    private EmptyLists() {
    }
}
