package unnamed;

/** The dispatcher database jobs are launched on, under the names the screens read it by. */
public final class DispatcherPool {
    public static final TaskDispatcher primary = IoDispatcher.INSTANCE;
    public static final TaskDispatcher shared = IoDispatcher.INSTANCE;

    private DispatcherPool() {
    }
}
