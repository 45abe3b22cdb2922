/*
 * Throws the exception each method names; every method here throws, so none returns normally.
 */
package unnamed;

/** The throw helpers the code calls under this name; each throws. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The value is appended straight to the message: report("bad size ", 3) throws with "bad size
     * 3".
     */
    public static void report(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /**
     * This no-argument form throws NoSuchElementException, unlike fail(String), which throws
     * NullPointerException.
     */
    public static void fail() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
