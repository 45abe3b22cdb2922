/*
 * Provides a singleton coroutine dispatcher that reports itself as Dispatchers.Default and hands
 * every task to one TaskScheduler. The static initializer builds that scheduler once, from the
 * pool sizes, keep-alive time and name read from a35. Normal dispatch passes 2 and yield dispatch
 * passes 6 as the last argument to dispatchTask, and close always throws.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcherImpl extends SchedulerDispatcherBase {
    public static final DefaultDispatcherImpl INSTANCE;

    public TaskScheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        TaskScheduler.dispatchTask(scheduler, runnable, 2);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        TaskScheduler.dispatchTask(scheduler, runnable, 6);
    }

    static {
        int corePoolSize = a35.c;
        int maxPoolSize = a35.d;
        long idleWorkerKeepAliveNs = a35.e;
        String schedulerName = a35.a;
        DefaultDispatcherImpl dispatcherImpl = new DefaultDispatcherImpl();
        // The scheduler is set before INSTANCE is assigned, so INSTANCE always carries its
        // scheduler.
        dispatcherImpl.scheduler = new TaskScheduler(idleWorkerKeepAliveNs, schedulerName, corePoolSize, maxPoolSize);
        INSTANCE = dispatcherImpl;
    }
}
