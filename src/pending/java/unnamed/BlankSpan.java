/*
 * Provides the single shared Span, INSTANCE, built in the static initializer, whose toString is
 * always "BlankSpan".
 */
package unnamed;

public final class BlankSpan extends Span {
    public static final BlankSpan INSTANCE;

    static {
        SpanContext spanContext = SpanContext.EMPTY;
        BlankSpan span = new BlankSpan();
        Checks.checkNotNull("context", spanContext);
        INSTANCE = span;
    }

    @Override
    public final String toString() {
        return "BlankSpan";
    }
}
