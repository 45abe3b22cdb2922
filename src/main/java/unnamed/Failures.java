/*
 * Static helpers that always throw: IllegalStateException or IllegalArgumentException with a
 * message, or an EOFException thrown unchecked.
 */
package unnamed;

/** The throw helpers the code calls under this name; each throws. */
public final class Failures {
    private Failures() {
    }

    public static void endOfStream() {
        // Inferring T as RuntimeException lets the checked EOFException leave a method that has no
        // throws clause.
        Failures.<RuntimeException>sneakyThrow(new java.io.EOFException());
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void required(String message) {
        throw new IllegalArgumentException(message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        // The cast is erased at runtime, so the original exception is thrown unchanged.
        throw (T) t;
    }
}
