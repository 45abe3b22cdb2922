/*
 * Three fields point to the one DefaultDispatcherImpl instance, and Main reuses the
 * Dispatchers.Main wrapper rather than building another.
 */
package unnamed;

/** The default and main dispatchers under another holder's names. */
public final class DispatcherProvider {
    public static final DefaultDispatcherImpl DEFAULT = DefaultDispatcherImpl.INSTANCE;
    public static final DefaultDispatcherImpl primary = DefaultDispatcherImpl.INSTANCE;
    public static final DefaultDispatcherImpl defaultDispatcher = DefaultDispatcherImpl.INSTANCE;
    public static final Dispatchers3 Main = Dispatchers.Main;

    private DispatcherProvider() {
    }
}
