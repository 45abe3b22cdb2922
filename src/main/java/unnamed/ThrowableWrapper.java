/*
 * Carries a Throwable as a value; toString returns the Throwable's own string and throws
 * NullPointerException if the cause is null.
 */
package unnamed;

public final class ThrowableWrapper {
    public final Throwable cause;

    public ThrowableWrapper(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return this.cause.toString();
    }
}
