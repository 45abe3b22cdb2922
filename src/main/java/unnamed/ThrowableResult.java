package unnamed;

/** A failed outcome with its code (such as -1) and the exception that caused it. */
public final class ThrowableResult {
    public final int code;
    public final Throwable cause;

    public ThrowableResult(int i, Throwable th) {
        this.code = i;
        // cause must not be null; getClass() throws NullPointerException at construction instead
        // of later.
        th.getClass();
        this.cause = th;
    }
}
