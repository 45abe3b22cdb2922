package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/** Hands a view's window insets to a listener. */
public final class InsetsBinder {
    private InsetsBinder() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        InsetsHelper.setInsetsListener(view, listener);
    }
}
