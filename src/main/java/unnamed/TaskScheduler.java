package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The default scheduler's pool of worker threads; idle workers end after the keep-alive time. */
public final class TaskScheduler {
    public final ThreadPoolExecutor executor;

    public TaskScheduler(long idleWorkerKeepAliveNs, String schedulerName, int corePoolSize, int maxPoolSize) {
        AtomicInteger count = new AtomicInteger();
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), task -> {
            Thread thread = new Thread(task, schedulerName + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true);
    }

    /** Runs the task on a worker; the flags (2 for a task, 6 for a yield) only tell the two apart. */
    public static void dispatchTask(TaskScheduler scheduler, Runnable task, int flags) {
        scheduler.executor.execute(task);
    }
}
