/*
 * Unchecked exception that wraps a failure from code outside Glide under a fixed message.
 */
package unnamed;

public final class NonGlideException extends RuntimeException {

    public NonGlideException(final Throwable throwable) {
        super("Unexpected exception thrown by non-Glide code", throwable);
    }
}
