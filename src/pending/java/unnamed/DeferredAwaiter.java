/*
 * d0 either returns a finished result at once or suspends the caller. It reads the state from K():
 * any non-pk2 state is final, so an ej0 rethrows the throwable it holds and other values are
 * unwrapped by sq2.a. A pk2 state is retried while Z returns a negative value; otherwise an oq2
 * continuation is created and registered through pv2.C, the resulting handle is attached to it
 * wrapped in ha0, and its u() result is returned.
 */
package unnamed;

public final class DeferredAwaiter extends rq2 {
    
    public DeferredAwaiter(final boolean b) {
        super(b);
    }
    
    public final Object d0(final kotlin.coroutines.Continuation continuation) {
        try {
            Object state;
            Object result;
            do {
                state = this.K();
                if (!(state instanceof pk2)) {
                    if (state instanceof ej0) {
                        throw ((ej0) state).a;
                    }
                    result = sq2.a(state);
                    return result;
                }
            } while (this.Z(state) < 0);
            final oq2 cancellable = new oq2(rb2.r(continuation), this);
            cancellable.w();
            final q91 handle = pv2.C(this, true, new qk4(cancellable));
            cancellable.z(new ha0(handle, (byte)2));
            result = cancellable.u();
            return result;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
