/*
 * Forwards a view and its listener to ViewCompat.setOnApplyWindowInsetsListener in one static
 * call, and the private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Sets a view's window-insets listener (ViewCompat's). */
public final class InsetsListeners {
    private InsetsListeners() {
    }

    public static void set(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
