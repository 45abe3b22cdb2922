package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import androidx.core.content.ContextCompat;
import dagger.hilt.EntryPoints;
import java.lang.reflect.Method;
import kotlin.coroutines.CoroutineContext;

/**
 * Permission checks, resource lookups and the paired-printer search of the print code, with the
 * small helpers of coroutine contexts, tracing and Hilt entry points that the copied library code
 * calls under this name.
 */
public final class BluetoothHelper {
    public static int key;
    /** Trace.TRACE_TAG_APP. */
    public static long traceTag = 1L << 12;
    public static Method asyncTraceEndMethod;

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermissionStatus(Context context, String permission) {
        return checkPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission);
    }

    public static ColorStateList resolveColor(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    /** The first paired device that calls itself an imaging (printer) device, or null. */
    @SuppressLint("MissingPermission")
    public static BluetoothPrinter findPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || adapter.getBondedDevices() == null) return null;
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            BluetoothClass type = device.getBluetoothClass();
            if (type != null && type.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                return new BluetoothPrinter(device);
            }
        }
        return null;
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static <E extends CoroutineContext.Element> E getElement(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusElementKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** Trace section names are cut to the 127 characters that the platform takes. */
    public static String sanitizeTraceName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    public static void reportTraceError(Exception e) {
        Log.v("Trace", "Unable to call the trace method by reflection", e);
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** An SQLite error with its result code, as the statement code reports a closed connection. */
    public static void fail(int code, String message) {
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }
}
