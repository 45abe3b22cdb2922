package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the root of the lock screen (kind 15) or of the reminder screen (kind 16) by the system
 * bars; reportError is the check that fails a call with a missing argument.
 */
public final class EventGuard implements OnApplyWindowInsetsListener {
    public final byte kind;

    public EventGuard(byte kind) {
        this.kind = kind;
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
