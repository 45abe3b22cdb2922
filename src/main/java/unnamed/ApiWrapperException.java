/*
 * Checked exception that only wraps another throwable as its cause.
 */
package unnamed;

public final class ApiWrapperException extends Exception {

    public ApiWrapperException(Throwable th) {
        super(th);
    }
}
