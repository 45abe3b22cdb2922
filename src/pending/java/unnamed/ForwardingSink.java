/*
 * Base sink that forwards write, flush, close and openSink to a wrapped DataSink, so subclasses
 * override only the calls they change.
 */
package unnamed;

public abstract class ForwardingSink implements DataSink {
    public final DataSink delegate;

    public ForwardingSink(DataSink delegate) {
        // With a null delegate, throw null raises NullPointerException.
        if (delegate != null) {
            this.delegate = delegate;
        } else {
            throw null;
        }
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public final SinkTimeout openSink() {
        return this.delegate.openSink();
    }

    /**
     * Prints the runtime subclass name followed by the delegate in parentheses.
     */
    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('(').append(this.delegate).append(')').toString();
    }
}
