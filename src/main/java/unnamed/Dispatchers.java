package unnamed;

/** The dispatchers (kotlinx.coroutines.Dispatchers) as fields: the code's own default scheduler, and the library's main and IO ones. */
public final class Dispatchers {
    public static final Dispatchers3 Main = new MainDispatcher();
    public static final MainDispatcher main = (MainDispatcher) Main;
    public static final DefaultDispatcherImpl Default = DefaultDispatcherImpl.INSTANCE;
    public static final DefaultDispatcherImpl DEFAULT = Default;
    public static final IoDispatcher IO = IoDispatcher.INSTANCE;

    private Dispatchers() {
    }

    /** The main-thread dispatcher. */
    public static final class MainDispatcher extends Dispatchers3 implements unnamed.Main {
        MainDispatcher() {
            super(kotlinx.coroutines.Dispatchers.getMain());
        }
    }
}
