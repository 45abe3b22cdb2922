package unnamed;

/** The default dispatcher under another holder's names. */
public final class DispatcherHolder {
    public static final DispatcherBase defaultDispatcher = Dispatchers.Default;
    public static final DispatcherBase DEFAULT = Dispatchers.Default;
    public static final DispatcherBase defaultScheduler = Dispatchers.Default;
    public static final DispatcherBase background = Dispatchers.Default;

    private DispatcherHolder() {
    }
}
