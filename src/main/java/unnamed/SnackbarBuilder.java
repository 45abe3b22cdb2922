package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** The coloured toast of AlertSnackbar under the names these callers use. */
public final class SnackbarBuilder {
    public static AlertSnackbar.Message make(Context context, CharSequence message, int icon, int color, int duration, Typeface typeface) {
        return AlertSnackbar.make(context, message, icon, color, duration, typeface);
    }

    public static AlertSnackbar.Message create(Context context, CharSequence message, int icon, int color, int duration, Typeface typeface) {
        return AlertSnackbar.make(context, message, icon, color, duration, typeface);
    }

    public static AlertSnackbar.Message build(Context context, CharSequence message, int icon, int color, int duration, Typeface typeface) {
        return AlertSnackbar.make(context, message, icon, color, duration, typeface);
    }
}
