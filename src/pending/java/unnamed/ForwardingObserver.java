package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes each value to whichever observer the shared reference holds at that moment. With none
 * set, it reports an illegal state instead.
 */
public final class ForwardingObserver extends p9 {
    public final AtomicReference target;

    public ForwardingObserver(AtomicReference atomicReference) {
        this.target = atomicReference;
    }

    @Override
    final public void a(Object obj) {
        p9 delegate = (p9) target.get();
        if (delegate != null) {
            delegate.a(obj);
        } else {
            Logger3.illegalState("Operation cannot be started before fragment is in created state");
        }
    }
}
