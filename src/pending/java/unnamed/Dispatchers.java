package unnamed;

/** The library's dispatchers (kotlinx.coroutines.Dispatchers), one shared instance of each, as fields. */
public final class Dispatchers {
    public static final DispatcherBase Main = new DispatcherBase(kotlinx.coroutines.Dispatchers.getMain());
    public static final DispatcherBase main = Main;
    public static final DispatcherBase Default = new DispatcherBase(kotlinx.coroutines.Dispatchers.getDefault());
    public static final DispatcherBase DEFAULT = Default;
    public static final IoDispatcher IO = IoDispatcher.INSTANCE;

    private Dispatchers() {
    }
}
