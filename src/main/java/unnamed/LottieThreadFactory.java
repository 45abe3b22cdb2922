/*
 * Creates threads named "lottie-<pool>-thread-<n>". The pool number is shared by every instance
 * and counts up once per factory, while n counts up per thread within one factory; for example,
 * the second factory's first thread is "lottie-2-thread-1".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final AtomicInteger threadNumber;
    public final ThreadGroup group;
    public final String namePrefix;

    public LottieThreadFactory() {
        this.threadNumber = new AtomicInteger(1);
        SecurityManager s = System.getSecurityManager();
        this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable r) {
        String threadName = this.namePrefix + this.threadNumber.getAndIncrement();
        // Stack size 0 asks for the platform default; the threads are non-daemon and get priority
        // 10, the maximum.
        Thread object = new Thread(this.group, r, threadName, 0L);
        ((Thread)object).setDaemon(false);
        ((Thread)object).setPriority(10);
        return object;
    }
}
