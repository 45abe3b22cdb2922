/*
 * Static helpers that never return normally: each method throws IllegalStateException, with a
 * message built from its arguments or wrapping the given cause.
 */
package unnamed;

/** The throw helpers the code calls under this name; each throws. */
public final class FailureReporter {
    private FailureReporter() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void report(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /**
     * The index in the message is index plus offset, so index 2 with offset 1 reads "No parameter
     * name at index 3".
     */
    public static void reportMissingName(int index, int offset, Object classId, Object type, Object member) {
        throw new IllegalStateException("No parameter name at index " + (index + offset) + " of " + member + " in " + classId + " (type " + type + ")");
    }
}
