package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** A database whose work can be held off: lockGuard() gives the guard that a caller locks and then releases. */
public interface CoroutineDispatcherHolder {
    Guard lockGuard();

    /** A lock taken by lock() and given back through owner.release(key, token). */
    final class Guard {
        public final Guard owner = this;
        public final ReentrantLock key = new ReentrantLock();
        public final Object token = this;

        public void lock() {
            key.lock();
        }

        public void release(ReentrantLock key, Object token) {
            if (key.isHeldByCurrentThread()) key.unlock();
        }
    }
}
