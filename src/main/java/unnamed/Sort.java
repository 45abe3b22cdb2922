package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Kotlin's shared empty set, under the names the code reads it by. */
public final class Sort extends AbstractSet<Object> implements java.io.Serializable {
    public static final Sort c = new Sort();
    public static final Sort EMPTY = c;
    public static final Sort DEFAULT = c;

    private Sort() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
