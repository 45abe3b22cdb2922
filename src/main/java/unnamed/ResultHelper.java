package unnamed;

/**
 * An outcome carried as a value (Kotlin's Result): the value, or a FailedResult. Success and
 * Failure are the two outcomes a remote call reports, the failure with its error code.
 */
public class ResultHelper {
    public final Object value;

    public ResultHelper(Object value) {
        this.value = value;
    }

    public final boolean isFailure() {
        return value instanceof FailedResult;
    }

    public final Throwable exceptionOrNull() {
        return value instanceof FailedResult ? ((FailedResult) value).exception : null;
    }

    public static final class Success extends ResultHelper {
        public Success(Object value) {
            super(value);
        }
    }

    public static final class Failure extends ResultHelper {
        public final int error;

        public Failure(int error) {
            super(null);
            this.error = error;
        }
    }
}
