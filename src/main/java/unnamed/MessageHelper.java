package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** AlertSnackbar's message under the name the cash search uses. */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static AlertSnackbar.Message create(Context context, CharSequence message, int icon, int color, int duration, Typeface typeface) {
        return AlertSnackbar.make(context, message, icon, color, duration, typeface);
    }
}
