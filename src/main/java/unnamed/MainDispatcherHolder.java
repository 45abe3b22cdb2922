package unnamed;

/** The main-thread dispatcher under another holder's names. */
public final class MainDispatcherHolder {
    public static final Dispatchers3 dispatcher = Dispatchers.Main;
    public static final Dispatchers3 MAIN = Dispatchers.Main;

    private MainDispatcherHolder() {
    }
}
