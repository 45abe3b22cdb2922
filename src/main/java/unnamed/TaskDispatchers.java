package unnamed;

/** The coroutine dispatcher for CPU work (Dispatchers.Default's stand-in) under the name the cheque results use. */
public final class TaskDispatchers {
    public static final DefaultDispatcherImpl defaultDispatcher = DefaultDispatcherImpl.INSTANCE;

    private TaskDispatchers() {
    }
}
