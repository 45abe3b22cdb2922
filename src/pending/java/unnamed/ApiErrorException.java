/*
 * Exception type that hands its message unchanged to vr2's constructor.
 */
package unnamed;

public final class ApiErrorException extends vr2 {
    public ApiErrorException(String message) {
        super(message);
    }
}
