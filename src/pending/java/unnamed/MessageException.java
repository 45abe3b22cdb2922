/*
 * Abstract exception that passes its message to BaseException and pins a serialization id.
 */
package unnamed;

public abstract class MessageException extends BaseException {
    private static final long serialVersionUID = 7849681804154571175L;

    public MessageException(String message) {
        super(message);
    }
}
