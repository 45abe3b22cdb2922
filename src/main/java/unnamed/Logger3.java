package unnamed;

import android.view.View;
import android.view.Window;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root view by the system bars (one instance per screen, told apart by kind), and
 * throws the failures that argument, state and view checks report.
 */
public final class Logger3 implements OnApplyWindowInsetsListener {
    public final byte kind;

    public Logger3(byte kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    /** A failed requirement: an argument out of its range. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) { fail(message); }
    public static void illegalArgument(String message) { fail(message); }
    public static void requireError(String message) { fail(message); }
    public static void logFailedRequirement(String message) { fail(message); }
    public static void warn(String message) { fail(message); }
    public static void report(String message) { fail(message); }

    /** A failed check: an object in the wrong state. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) { error(message); }
    public static void stateError(String message) { error(message); }
    public static void log(String message) { error(message); }
    public static void logError(String message) { error(message); }

    public static void s(String eventMessage, String customMessage, String tag) {
        ErrorLogger.log(eventMessage, customMessage, tag);
    }

    public static int screenWidth(Window window) {
        return ErrorLogger.windowWidth(window);
    }

    /** The id of the user who recorded an invoice, boxed for the print settings. */
    public static Long lookupUser(long userId) {
        return userId;
    }
}
