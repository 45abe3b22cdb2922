package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;
import java.util.Objects;

/** Null-safe equality and the window's fit to the system bars. */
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
}
