/*
 * Runs a Supplier3 and hands its value to a ResultCallback unless the shared AtomicBoolean has
 * been set. Any Throwable is caught and passed to the callback's onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueDeliveryTask implements Runnable {
    public final byte mode;
    public final AtomicBoolean cancelled;
    public final ResultCallback callback;
    public final Supplier3 source;

    public ValueDeliveryTask(AtomicBoolean atomicBoolean, ResultCallback resultCallback, Supplier3 supplier, byte b) {
        this.mode = b;
        this.cancelled = atomicBoolean;
        this.callback = resultCallback;
        this.source = supplier;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The flag is checked once, before the work starts; setting it later does not stop
                // a get that is already running.
                if (!this.cancelled.get()) {
                    try {
                        // A Throwable from onResult itself is also caught, so onError can be
                        // called after onResult has already been entered.
                        this.callback.onResult(this.source.get());
                    } catch (Throwable th) {
                        this.callback.onError(th);
                    }
                }
                return;
            default:
                if (!this.cancelled.get()) {
                    try {
                        this.callback.onResult(this.source.get());
                    } catch (Throwable th) {
                        this.callback.onError(th);
                    }
                }
                return;
        }
    }
}
