package unnamed;

/** The default dispatcher under another holder's name. */
public final class DispatcherDefaults {
    public static final DispatcherBase DEFAULT = Dispatchers.Default;

    private DispatcherDefaults() {
    }
}
