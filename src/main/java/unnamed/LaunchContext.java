package unnamed;

/** The context the proforma screen launches its database jobs in: the IO dispatcher. */
public final class LaunchContext {
    public static final TaskDispatcher DEFAULT = DispatcherPool.primary;

    private LaunchContext() {
    }
}
