package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;
import java.util.Objects;

/** Null-safe equality, the window's fit to the system bars, and new jobs. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Whether the window's content stays inside the system bars (false: it draws behind them). */
    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    /** A new job with no parent, for a block that the caller waits on. */
    public static kotlinx.coroutines.CompletableJob createJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }
}
