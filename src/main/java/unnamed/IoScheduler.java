package unnamed;

/** The IO dispatcher under another holder's name. */
public final class IoScheduler {
    public static final IoDispatcher INSTANCE = Dispatchers.IO;

    private IoScheduler() {
    }
}
