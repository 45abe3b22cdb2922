package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers, under another of their names. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher MAIN = Dispatchers.getMain();
    public static final DefaultDispatcherImpl DEFAULT = DefaultDispatcherImpl.INSTANCE;

    private CoroutineDispatchers() {
    }
}
