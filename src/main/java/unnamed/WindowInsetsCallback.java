/*
 * Pads the view it is set on by the system bars' insets on every edge and returns the insets
 * unchanged; kind is only stored here.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a screen's root by the system bars (kind tells the screens apart). */
public final class WindowInsetsCallback implements OnApplyWindowInsetsListener {
    public final byte kind;

    public WindowInsetsCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // setPadding replaces whatever padding the layout gave the root view.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
