/*
 * Pads a view by the system-bar insets and offers static helpers that either throw a standard
 * unchecked exception or forward to ErrorLogger.log. The padding depends only on the insets given,
 * the same for every instance. Each named thrower is a one-line alias of a base method: report,
 * invalidArgument, invalidState, failUnsupported or one of the error and logError overloads.
 * Changing a base method therefore changes all of its aliases. The throwing helpers never return
 * normally; only log and its two three-string aliases return.
 */
package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.NoWhenBranchMatchedException;

/**
 * Pads a screen's root view by the system bars (one instance per screen, told apart by kind), and
 * throws the failures of unmatched branches, bad arguments and bad state.
 */
public final class LogUtils implements OnApplyWindowInsetsListener {
    public final byte kind;

    public LogUtils(byte kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // systemBars() merges the status bar and navigation bar insets into one Insets value.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // setPadding replaces all four paddings, including any set in the layout; with a 24px
        // status bar and a 48px navigation bar, top becomes 24 and bottom 48.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unchanged rather than marked consumed, so they go on down the
        // view tree.
        return insets;
    }

    /** A when with no matching branch. */
    public static void report() {
        // Kotlin's runtime exception for a when that matched no branch; it is unchecked, so no
        // throws clause is needed.
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() { report(); }
    public static void unexpectedBranch() { report(); }
    public static void failUnmatched() { report(); }
    public static void fail() { report(); }

    public static void invalidArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * This zero-argument logError throws IllegalArgumentException, while the three-string logError
     * below only logs.
     */
    public static void logError() { invalidArgument(); }

    public static void invalidState() {
        throw new IllegalStateException();
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(Object value, String message) {
        // The message comes first: error(42, "bad id ") throws with "bad id 42", and a null value
        // gives "bad id null".
        throw new IllegalStateException(message + value);
    }

    public static void logError(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void log(String eventMessage, String customMessage, String tag) {
        ErrorLogger.log(eventMessage, customMessage, tag);
    }

    /**
     * Despite their names, these two overloads only log and return.
     */
    public static void logError(String eventMessage, String customMessage, String tag) { log(eventMessage, customMessage, tag); }
    public static void error(String eventMessage, String customMessage, String tag) { log(eventMessage, customMessage, tag); }
}
