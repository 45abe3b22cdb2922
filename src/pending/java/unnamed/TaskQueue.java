/*
 * A lock-free task queue built on a chain of QueueState objects. _cur$volatile holds the current
 * one, which is read and replaced through Unsafe at stateOffset. addTask, poll and close each work
 * on the current state. When that state signals it can't serve the call, they install state.copy()
 * by compare-and-swap and try again on the new state. Each queue starts with QueueState(8, false).
 */
package unnamed;

import sun.misc.Unsafe;

public class TaskQueue {
    /**
     * Offset of _cur$volatile, looked up once in the static initializer and used by every read and
     * swap of that field.
     */
    public static final long stateOffset;
    private volatile Object _cur$volatile;

    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            stateOffset = unsafe.objectFieldOffset(TaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    {
        this._cur$volatile = new QueueState(8, false);
    }

    public final boolean addTask(Runnable runnable) {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = stateOffset;
            QueueState queueState = (QueueState) unsafe.getObjectVolatile(this, offset);
            // 0: accepted, 2: rejected, 1: move on to the next state and retry.
            int outcome = queueState.addLast(runnable);
            if (outcome == 0) {
                return true;
            }
            if (outcome != 1) {
                // Any code other than 0, 1 or 2 restarts the loop without changing the state.
                if (outcome != 2) {
                    continue;
                }
                return false;
            }
            QueueState copy = queueState.copy();
            Unsafe casUnsafe;
            // The loop ends when this thread installs the copy or when another thread has already
            // replaced queueState; either way, the outer loop then rereads the current state.
            do {
                casUnsafe = UnsafeHolder.UNSAFE;
            } while (!casUnsafe.compareAndSwapObject(this, stateOffset, queueState, copy)
                    && casUnsafe.getObjectVolatile(this, offset) == queueState);
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = stateOffset;
            QueueState queueState = (QueueState) unsafe.getObjectVolatile(this, offset);
            // Returns once the current state is marked closed; a state that can't be marked any
            // more is replaced by its copy and closing is tried again.
            if (queueState.close()) {
                return;
            }
            QueueState copy = queueState.copy();
            // Same swap loop as in addTask: it ends once queueState is no longer current.
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, stateOffset, queueState, copy)
                    && UnsafeHolder.UNSAFE.getObjectVolatile(this, offset) == queueState) {
            }
        }
    }

    public final int size() {
        QueueState queueState = (QueueState) UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset);
        // Example: with the lower 30 bits at 3 and bits 30–59 at 5, the size is 2. The final mask
        // also handles wraparound, so an upper count of 1 against a lower count of 0x3ffffffe
        // gives 3.
        long state = UnsafeHolder.UNSAFE.getLongVolatile(queueState, QueueState.stateCountOffset);
        // The state word packs two 30-bit counters; the size is their difference.
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object poll() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = stateOffset;
            QueueState queueState = (QueueState) unsafe.getObjectVolatile(this, offset);
            Object element = queueState.poll();
            // Every value except QueueState.CLOSED is returned as is; CLOSED makes the queue
            // install the copy and poll again.
            if (element != QueueState.CLOSED) {
                return element;
            }
            QueueState copy = queueState.copy();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, stateOffset, queueState, copy)
                    && UnsafeHolder.UNSAFE.getObjectVolatile(this, offset) == queueState) {
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
