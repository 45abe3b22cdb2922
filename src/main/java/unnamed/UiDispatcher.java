package unnamed;

/** The main-thread dispatcher under another holder's name. */
public final class UiDispatcher {
    public static final Dispatchers3 main = Dispatchers.Main;

    private UiDispatcher() {
    }
}
