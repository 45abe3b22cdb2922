package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root view by the system bars (told apart by kind); as a camera preview's state,
 * whether it still runs and where it reports; and the error logging and failures callers raise.
 */
public final class ErrorLog implements OnApplyWindowInsetsListener {
    public final byte kind;
    public final Object syncLock = new Object();
    /** The lock screen's error colours. */
    public static final BadgeColors ERROR = BadgeColors.ERROR;
    public boolean running;
    public Object handler;

    public ErrorLog(byte kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    public static void log(String eventMessage, String customMessage, String tag) {
        ErrorLogger.log(eventMessage, customMessage, tag);
    }

    public static void report(String eventMessage, String customMessage, String tag) { log(eventMessage, customMessage, tag); }

    /** An object in a state the call can't work in. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) { error(message); }

    /** A required argument was missing. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
