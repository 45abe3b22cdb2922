package unnamed;

/**
 * Wraps a Continuation and forwards i to it, while o reports the separately supplied ln0 instead
 * of anything from the delegate. g exposes the delegate only when it is also a vn0 and returns
 * null otherwise.
 */
public final class ContextDelegate implements kotlin.coroutines.Continuation, vn0 {
    public final kotlin.coroutines.Continuation delegate;
    public final ln0 context;

    @Override
    public final vn0 g() {
        kotlin.coroutines.Continuation continuation = this.delegate;
        if (continuation instanceof vn0) {
            return (vn0) continuation;
        }
        return null;
    }

    @Override
    public final ln0 o() {
        return this.context;
    }

    public ContextDelegate(kotlin.coroutines.Continuation continuation, ln0 coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public final void i(Object p0) {
        this.delegate.i(p0);
    }
}
