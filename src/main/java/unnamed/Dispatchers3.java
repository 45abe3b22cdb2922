package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** One of the library's dispatchers under the code's names: it hands all work to that dispatcher. Its fields are the IO one. */
public class Dispatchers3 extends DispatcherBase {
    public static final Dispatchers3 k = new Dispatchers3(kotlinx.coroutines.Dispatchers.getIO());
    public static final Dispatchers3 io = k;
    public static final Dispatchers3 IO = k;

    public final CoroutineDispatcher target;

    public Dispatchers3(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
