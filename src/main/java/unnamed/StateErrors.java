/*
 * Helpers that always throw IllegalStateException, so a caller can raise a state error in one
 * call; none of them returns normally.
 */
package unnamed;

/** Throws the state errors the code raises. */
public final class StateErrors {
    private StateErrors() {}

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message, Object value) {
        // The message is followed by the value and then a closing quote.
        throw new IllegalStateException(message + value + '\'');
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
