/*
 * The default onApplyWindowInsets wraps the incoming insets in an InsetsHolder, calls
 * onApplyInsets, and returns that holder's compat field to the platform.
 */
package unnamed;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** A window insets listener written on InsetsHolder. */
public interface InsetsCallback extends OnApplyWindowInsetsListener {
    InsetsHolder onApplyInsets(View view, InsetsHolder insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new InsetsHolder(insets)).compat;
    }
}
