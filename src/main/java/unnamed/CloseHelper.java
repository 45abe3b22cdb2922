package unnamed;

import com.yalantis.ucrop.util.CubicEasing;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Base of the animation listeners (every callback does nothing until overridden), and helpers that
 * close streams after a failure, copy streams, read system properties and ease animations.
 */
public abstract class CloseHelper {
    /** Read by the component's key list; holds no state. */
    public static int key;

    public void onBegin() {
    }

    public void onEnd() {
    }

    /** Closes [closeable]; a failure to close is added to [cause], which the caller then throws. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) { closeFinally(closeable, cause); }

    /** Copies all of [in] to [out]; returns the bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** The system property [name] as a number within [min]..[max], or [defaultValue] when unset. */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        return SystemPropsKt.systemProp(name, defaultValue, min, max);
    }

    /** The part of [delta] covered after [time] of [duration], easing out as a cubic. */
    public static float interpolate(float time, float delta, float duration) {
        return CubicEasing.easeOut(time, 0f, delta, duration);
    }
}
