package unnamed;

/** The default dispatcher under another holder's name. */
public final class DispatcherDefaults {
    public static final DefaultDispatcherImpl DEFAULT = DefaultDispatcherImpl.INSTANCE;

    private DispatcherDefaults() {
    }
}
