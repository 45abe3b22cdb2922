package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/** androidx.core's ViewCompat under its obfuscated name: c() sets the view's window insets listener. */
public final class el5 {
    private el5() {
    }

    public static void c(View view, OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
