/*
 * Gives four more static names for the IoDispatcher read from Dispatchers.IO. Each holds that same
 * reference, captured when this class is initialised.
 */
package unnamed;

/** The IO dispatcher under another holder's names. */
public final class IoDispatchers {
    public static final IoDispatcher instance = Dispatchers.IO;
    public static final IoDispatcher io = Dispatchers.IO;
    public static final IoDispatcher IO = Dispatchers.IO;
    public static final IoDispatcher dispatcher = Dispatchers.IO;

    private IoDispatchers() {
    }
}
