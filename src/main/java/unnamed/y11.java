package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatcher for blocking I/O, under its shrunk name. */
public final class y11 {
    public static final CoroutineDispatcher k = Dispatchers.getIO();

    private y11() {}
}
