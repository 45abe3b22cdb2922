package unnamed;

/** Shrunk helpers: index range checks and the hex identity used in debug text. */
public final class c01 {
    private c01() {}

    /** Checks that [fromIndex, toIndex) lies within a sequence of the given size. */
    public static void v(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static String I(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
