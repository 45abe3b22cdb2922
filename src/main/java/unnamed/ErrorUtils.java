package unnamed;

/** Throws for a view or value that must be there and isn't. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) { throwNullPointer(message); }
    public static void fail(String message) { throwNullPointer(message); }

    /** A null where argument or result [index] must not be null. */
    public static void fail(int index) {
        throw new NullPointerException("Value " + index + " must not be null");
    }
}
