package unnamed;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;

/** Screen width and error log helpers. */
public final class AppUtils {
    private AppUtils() {}

    /** The width of the window's display in pixels. */
    public static int getScreenWidth(Window window) {
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void logError(String message, String where, String tag) {
        Log.e(tag, where + ": " + message);
    }
}
