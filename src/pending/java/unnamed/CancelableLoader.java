/*
 * Holds a context, an optional callback, an executor and a cancellation signal. The
 * CallbackReceiver is built in the constructor with a Handler bound to the main looper, and that
 * works from any thread.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CancelableLoader extends ResultReceiverUtil {
    public final Context context;
    public final CallbackReceiver handlerHolder;
    public LoaderCallback callback;
    public Executor executor;
    public CancellationSignal signal;

    public CancelableLoader(Context context) {
        this.context = context;
        Handler handler = new Handler(Looper.getMainLooper());
        this.handlerHolder = new CallbackReceiver(this, handler, (byte) 1);
    }
}
