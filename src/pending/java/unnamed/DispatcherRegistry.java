package unnamed;

/** The default dispatcher under another holder's names. */
public final class DispatcherRegistry {
    public static final DispatcherBase defaultDispatcher = Dispatchers.Default;
    public static final DispatcherBase DEFAULT = Dispatchers.Default;
    public static final DispatcherBase shared = Dispatchers.Default;

    private DispatcherRegistry() {
    }
}
