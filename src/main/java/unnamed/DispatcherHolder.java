/*
 * Gives the one DefaultDispatcherImpl instance under four field names, so code that reads any of
 * them shares the same dispatcher.
 */
package unnamed;

/** The default dispatcher under another holder's names. */
public final class DispatcherHolder {
    public static final DefaultDispatcherImpl defaultDispatcher = DefaultDispatcherImpl.INSTANCE;
    public static final DefaultDispatcherImpl DEFAULT = DefaultDispatcherImpl.INSTANCE;
    public static final DefaultDispatcherImpl defaultScheduler = DefaultDispatcherImpl.INSTANCE;
    public static final DefaultDispatcherImpl background = DefaultDispatcherImpl.INSTANCE;

    private DispatcherHolder() {
    }
}
