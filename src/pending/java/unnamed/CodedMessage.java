/*
 * Carries a status code and a message, plus an optional extra code. hasCode is true only when the
 * three-argument constructor supplied that code; otherwise code is 0.
 */
package unnamed;

public final class CodedMessage extends MessageBase {
    public final int code;
    public final boolean hasCode;
    public final String message;

    public CodedMessage(int statusCode, String message) {
        super(statusCode);
        this.message = message;
        this.code = 0;
        this.hasCode = false;
    }

    public CodedMessage(int statusCode, int code, String message) {
        super(statusCode);
        this.message = message;
        this.code = code;
        this.hasCode = true;
    }
}
