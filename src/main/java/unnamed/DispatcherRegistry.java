/*
 * All three fields point to the same DefaultDispatcherImpl instance, so work sent through any of
 * them runs on one dispatcher.
 */
package unnamed;

/** The default dispatcher under another holder's names. */
public final class DispatcherRegistry {
    public static final DefaultDispatcherImpl defaultDispatcher = DefaultDispatcherImpl.INSTANCE;
    public static final DefaultDispatcherImpl DEFAULT = DefaultDispatcherImpl.INSTANCE;
    public static final DefaultDispatcherImpl shared = DefaultDispatcherImpl.INSTANCE;

    private DispatcherRegistry() {
    }
}
