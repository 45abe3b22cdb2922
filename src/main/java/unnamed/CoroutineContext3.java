/*
 * Sends coroutine blocks to a Handler's looper; getImmediate makes one immediate twin over the
 * same handler on first call and caches it, and isDispatchNeeded is what lets that twin skip
 * posting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.concurrent.CancellationException;

/**
 * The main dispatcher: runs blocks on the handler of the main looper. With invokeImmediately a
 * block that is already on that looper runs at once instead of being posted.
 */
public final class CoroutineContext3 extends MainCoroutineDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;
    private volatile CoroutineContext3 immediate;

    public CoroutineContext3(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        if (invokeImmediately) {
            return this;
        }
        CoroutineContext3 made = immediate;
        if (made == null) {
            made = new CoroutineContext3(handler, true);
            immediate = made;
        }
        return made;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Example: the immediate twin asked on the handler's own thread returns false and the
        // block runs in place; the plain dispatcher always returns true and posts.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // post returns false when the looper is quitting; the job is then cancelled and the block
        // handed to the IO dispatcher so it still runs and finishes its cancellation.
        if (!handler.post(block)) {
            JobKt.cancel(context, new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
            kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public String toString() {
        return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
