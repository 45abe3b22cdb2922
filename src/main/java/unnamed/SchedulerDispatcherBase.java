package unnamed;

/** A dispatcher that runs its work on its own scheduler and can be closed. */
public abstract class SchedulerDispatcherBase extends DispatcherBase implements DefaultDispatcher, BackgroundScheduler, java.io.Closeable {
    @Override
    public abstract void close();
}
