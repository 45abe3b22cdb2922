package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A CountDown latch that can be cancelled. If the latch is cancelled, any waiting threads will
 * throw a <code>LatchCancelledException</code>.
 */
public final class CancellableLatch extends CountDownLatch {
    public boolean cancelled;

    public CancellableLatch() {
        super(1);
        this.cancelled = false;
    }

    /**
     * Marks the latch as cancelled and counts it down to zero, releasing any waiting threads.
     */
    public final void cancel() {
        // Cancelling a latch that is already open does nothing, so a latch released normally never
        // reports cancellation.
        if (getCount() != 0) {
            cancelled = true;

            // Drains whatever count remains so that every waiter is released.
            while (getCount() > 0L) {
                countDown();
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        var isOpen = super.await(timeout, unit);

        // Cancellation overrides the wait result, including a timed-out wait that would have
        // returned false.
        if (cancelled) {
            throw new LatchCancelledException();
        }

        return isOpen;
    }

    /** {@inheritDoc} */
    @Override
    public final void await() throws InterruptedException {
        super.await();

        if (cancelled) {
            throw new LatchCancelledException();
        }
    }
}
