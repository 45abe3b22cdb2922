/*
 * Runs when a worker finishes, receiving the Throwable it ended with. A WorkerException's stop
 * reason is recorded in the shared StopState. If tracing is on and a trace name exists, the async
 * trace section for the worker is ended, keyed by the hash of the worker id. From API 29
 * TraceCompat29 ends the section; on older versions Trace.asyncTraceEnd is called by reflection.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

public final class TraceEndAction implements ActionHandler {
    public final Worker tracker;
    public final boolean traceEnabled;
    public final String traceName;
    public final StopState state;

    public TraceEndAction(StopState state, boolean traceEnabled, String str, Worker worker) {
        this.state = state;
        this.traceEnabled = traceEnabled;
        this.traceName = str;
        this.tracker = worker;
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        Throwable th = (Throwable) obj;
        // A reason of -256 is never recorded. compareAndSet replaces the state only while it still
        // holds -256, so the first reason recorded stays.
        if (th instanceof WorkerException && (i = ((WorkerException) th).stopReason) != -256) {
            this.state.stopReason.compareAndSet(-256, i);
        }
        if (this.traceEnabled) {
            String str = this.traceName;
            if (str != null) {
                // The same worker id always yields the same cookie, and the cookie together with
                // the section name identifies the section to end.
                int hashCode = this.tracker.id.hashCode();
                if (Build.VERSION.SDK_INT >= 29) {
                    TraceCompat29.endAsyncSection(hashCode, BluetoothHelper.sanitizeTraceName(str));
                } else {
                    String sectionName = BluetoothHelper.sanitizeTraceName(str);
                    // Trace.asyncTraceEnd is not public before API 29, so it is looked up reflectively
                    try {
                        Method method = BluetoothHelper.asyncTraceEndMethod;
                        if (method == null) {
                            method = Trace.class.getMethod("asyncTraceEnd", long.class, String.class, int.class);
                            // The Method is cached in BluetoothHelper, so later calls skip the
                            // lookup.
                            BluetoothHelper.asyncTraceEndMethod = method;
                        }
                        method.invoke(null, BluetoothHelper.traceTag, sectionName, hashCode);
                    } catch (Exception e) {
                        // A failed lookup or call is reported, not rethrown, so apply still
                        // returns Unit.
                        BluetoothHelper.reportTraceError(e);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
