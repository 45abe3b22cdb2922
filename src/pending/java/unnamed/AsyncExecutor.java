/*
 * Task executor that runs work on a fixed pool of four threads from NamedThreadFactory. It can
 * also build a Handler whose messages are asynchronous on the given looper, using
 * ProcessNameResolver.createAsync on API 28 and later.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncExecutor extends BaseTaskExecutor {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());

    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ProcessNameResolver.createAsync(looper);
        }
        // Older releases only expose the async constructor through reflection
        try {
            Class<?>[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Both catch branches return a plain synchronous Handler on the same looper, so the
            // caller still gets a working handler but without async messages.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
