/*
 * Wraps an AuthSource in an AuthException, passing the message and the source's errorCode up.
 */
package unnamed;

public final class ValueHolder4 extends AuthException {
    public final AuthSource source;

    public ValueHolder4(String str, AuthSource authSource) {
        super(str, authSource.errorCode);
        this.source = authSource;
    }
}
