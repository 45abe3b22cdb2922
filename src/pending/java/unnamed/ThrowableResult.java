package unnamed;

public final class ThrowableResult extends StatusResult {
    public final Throwable cause;

    public ThrowableResult(int i, Throwable th) {
        super(i);
        // cause must not be null; getClass() throws NullPointerException at construction instead
        // of later.
        th.getClass();
        this.cause = th;
    }
}
