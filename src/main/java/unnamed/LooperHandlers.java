package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** A handler on a looper whose messages skip the display's vsync barrier, as the main dispatcher wants. */
public final class LooperHandlers {
    private LooperHandlers() {
    }

    public static Handler asHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
