/*
 * A timeout kept in a queue guarded by one static ReentrantLock. schedule queues it only when it
 * has a timeout or a deadline, moving state from 0 to 1, and throws if it is already scheduled.
 * cancelScheduled resets state to 0, removes the timeout from the pool if it was still queued, and
 * returns true only when state was 2.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledTimeout extends StreamTimeout {
    public static final char MINUTE_MILLIS = 60000;
    public static final long MINUTE_NANOS = TimeUnit.MINUTES.toNanos(1);
    public static PooledTimeout head;
    public static final DataHolder pool;
    public static final ReentrantLock LOCK = new ReentrantLock();
    public long deadline;
    public static final Condition lockCondition = LOCK.newCondition();
    public byte state;
    public int poolIndex = -1;

    static {
        DataHolder holder = new DataHolder();
        // The pool starts with room for 8 timeouts.
        holder.item = new PooledTimeout[8];
        pool = holder;
    }

    public final void schedule() {
        long j = this.timeoutNanos;
        boolean z = this.hasDeadline;
        if (j != 0 || z) {
            ReentrantLock reentrantLock = LOCK;
            reentrantLock.lock();
            try {
                // Any state other than 0 means a schedule wasn't matched by cancelScheduled, so
                // calling it twice in a row throws.
                if (this.state == 0) {
                    this.state = 1;
                    DateUtils.enqueue(this);
                    return;
                }
                throw new IllegalStateException("Unbalanced enter/exit");
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    public final boolean cancelScheduled() {
        ReentrantLock reentrantLock = LOCK;
        reentrantLock.lock();
        try {
            byte b = this.state;
            this.state = 0;
            // A timeout still queued is removed and reports false.
            if (b == 1) {
                pool.remove(this);
                return false;
            } else if (b == 2) {
                return true;
            } else {
                return false;
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public void reset() {
    }
}
