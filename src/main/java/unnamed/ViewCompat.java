package unnamed;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;

/** Sets a view's window insets listener (androidx ViewCompat under the names its callers use). */
public final class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }
}
