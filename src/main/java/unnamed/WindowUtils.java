package unnamed;

import android.util.DisplayMetrics;
import android.view.Window;

/** The width in pixels of the display that a window is on. */
public final class WindowUtils {
    public static int getWindowWidth(Window window) {
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getWidth(Window window) {
        return getWindowWidth(window);
    }
}
