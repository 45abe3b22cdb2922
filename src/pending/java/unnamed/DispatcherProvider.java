package unnamed;

/** The default and main dispatchers under another holder's names. */
public final class DispatcherProvider {
    public static final DispatcherBase DEFAULT = Dispatchers.Default;
    public static final DispatcherBase primary = Dispatchers.Default;
    public static final DispatcherBase defaultDispatcher = Dispatchers.Default;
    public static final DispatcherBase Main = Dispatchers.Main;

    private DispatcherProvider() {
    }
}
