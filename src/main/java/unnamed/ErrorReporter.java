package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root view by the system bars so its content stays clear of them (one instance
 * per screen, told apart by kind), and throws the errors that view lookups and reflection report.
 */
public final class ErrorReporter implements OnApplyWindowInsetsListener {
    public final byte kind;

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    /** A required view is missing. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        report(message);
    }

    public static void b(String message) {
        report(message);
    }

    public static void reportError(String message) {
        report(message);
    }

    public static void throwNullPointer(String message) {
        report(message);
    }

    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void logError(String message, Throwable cause) {
        report(message, cause);
    }
}
