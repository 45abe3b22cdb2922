package unnamed;

/** The main-thread dispatcher under another holder's names. */
public final class MainDispatcherHolder {
    public static final DispatcherBase dispatcher = Dispatchers.Main;
    public static final DispatcherBase MAIN = Dispatchers.Main;

    private MainDispatcherHolder() {
    }
}
