package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread coroutine dispatcher, under its shrunk name. */
public final class ra3 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
