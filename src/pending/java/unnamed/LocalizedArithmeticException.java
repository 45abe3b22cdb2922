/*
 * Carries an ArithmeticException's text in a MessageContext that is filled at construction with a
 * RangeErrorCode and optional arguments. getMessage formats it for Locale.US and
 * getLocalizedMessage for the default locale, so both come from the same entry.
 */
package unnamed;

import java.util.Locale;

public final class LocalizedArithmeticException extends ArithmeticException {
    public final MessageContext message;

    /**
     * The no-argument form records ARITHMETIC_EXCEPTION without arguments.
     */
    public LocalizedArithmeticException() {
        MessageContext context = new MessageContext((byte) 0);
        this.message = context;
        context.addMessage(RangeErrorCode.ARITHMETIC_EXCEPTION);
    }

    @Override // java.lang.Throwable
    public final String getLocalizedMessage() {
        MessageContext context = this.message;
        // getClass() only guards against a null context before format is called.
        context.getClass();
        return context.format(Locale.getDefault());
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        MessageContext context = this.message;
        context.getClass();
        return context.format(Locale.US);
    }

    public LocalizedArithmeticException(RangeErrorCode rangeErrorCode, Object... arguments) {
        MessageContext context = new MessageContext((byte) 0);
        this.message = context;
        context.addMessage(rangeErrorCode, arguments);
    }
}
