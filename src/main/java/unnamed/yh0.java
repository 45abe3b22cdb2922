package unnamed;

import java.util.Collection;

/** The size to give a list built from an iterable: its size if known, else 10. */
public final class yh0 {
    public static int b0(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
