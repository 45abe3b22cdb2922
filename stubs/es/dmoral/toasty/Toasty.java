// Stand-in for the Toasty library (not served): a plain Toast with the text.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    public static Toast custom(Context context, CharSequence message, int iconRes, int tintColorRes, int duration,
            boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }
}
