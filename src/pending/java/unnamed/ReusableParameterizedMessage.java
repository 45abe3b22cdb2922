/*
 * Mutable log message meant to be refilled. init sets the pattern and argument count and counts
 * placeholders into the shared ParamState. formatTo renders through ParamFormatter using that
 * ParamState, and clear resets the message for its next use. getFormattedMessage formats into one
 * internal StringBuilder and empties it after each call.
 */
package unnamed;

import java.util.Arrays;

public final class ReusableParameterizedMessage implements Message2, FormattableMessage, ThrowableMessage {
    public int argCount;
    public transient boolean reusable = false;
    public String messagePattern;
    public final StringBuilder formatBuilder;
    /**
     * Null means formatTo and getParameters fall back to emptyParams.
     */
    public transient Object[] params;
    /**
     * Ten slots allocated once; getParameters copies the first argCount of them, so an argCount
     * above 10 pads the copy with nulls.
     */
    public final transient Object[] emptyParams;
    public final ParamState paramState;
    public transient Throwable throwable;

    public ReusableParameterizedMessage() {
        ParamState paramState = new ParamState();
        this.paramState = paramState;
        this.formatBuilder = new StringBuilder(DefaultMessageSize.value);
        this.emptyParams = new Object[10];
    }

    @Override // unnamed.ThrowableMessage
    public Throwable getThrowable() {
        return this.throwable;
    }

    @Override // unnamed.FormattableMessage
    public void formatTo(StringBuilder builder) {
        String pattern = this.messagePattern;
        Object[] arguments = this.params;
        if (arguments == null) {
            arguments = this.emptyParams;
        }
        ParamFormatter.formatMessage(builder, pattern, arguments, this.argCount, this.paramState);
    }

    /**
     * arguments is read only at index argCount - 1, and only when the pattern has fewer
     * placeholders than argCount. It must then hold at least argCount elements. Example: pattern
     * "a {}" with argCount 2 and an exception last sets throwable.
     */
    public void init(String messagePattern, int argCount, Object[] arguments) {
        this.params = null;
        this.messagePattern = messagePattern;
        this.argCount = argCount;
        ParamState paramState = this.paramState;
        ParamFormatter.countPlaceholders(messagePattern, argCount, paramState);
        // Reset before the check so a throwable from the previous use never carries over.
        this.throwable = null;
        // An extra trailing argument beyond the placeholders may carry a throwable
        if (paramState.placeholderCount < argCount) {
            Object lastArgument = arguments[argCount - 1];
            if (lastArgument instanceof Throwable) {
                this.throwable = (Throwable) lastArgument;
            }
        }
    }

    @Override // unnamed.Message2
    public Object[] getParameters() {
        Object[] arguments = this.params;
        if (arguments == null) {
            return Arrays.copyOf(this.emptyParams, this.argCount);
        }
        return arguments;
    }

    @Override // unnamed.Message2
    public void clear() {
        this.reusable = false;
        this.params = null;
        this.messagePattern = null;
        this.throwable = null;
        ParamState paramState = this.paramState;
        int[] indices = paramState.indices;
        // An indices array grown past 16 is replaced by a 16-slot one so it doesn't stay large
        // after one big message; smaller arrays are kept.
        if (indices != null && indices.length > 16) {
            paramState.indices = new int[16];
        }
    }

    @Override // unnamed.Message2
    public String getFormat() {
        return this.messagePattern;
    }

    @Override
    public String toString() {
        // argCount is cast to short for display, so values above 32767 print wrapped.
        return "ReusableParameterizedMessage[messagePattern=" + this.messagePattern + ", argCount=" + (short) this.argCount + ", throwableProvided=" + (this.throwable != null) + ']';
    }

    @Override // unnamed.Message2
    public String getFormattedMessage() {
        StringBuilder builder = this.formatBuilder;
        // The finally block trims the builder to DefaultMessageSize.value and empties it even if
        // formatting throws; the result String is already copied by then.
        try {
            formatTo(builder);
            return builder.toString();
        } finally {
            StringBuilders.trimToSize(builder, DefaultMessageSize.value);
            builder.setLength(0);
        }
    }
}
