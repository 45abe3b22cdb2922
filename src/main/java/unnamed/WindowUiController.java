/*
 * Switches a window's status and navigation bars between light and normal appearance by setting or
 * clearing one bit in the decor view's system UI visibility, leaving the other bits untouched.
 * When turning light on, it also clears the translucent flag for that bar and sets
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE). Turning light off clears only the
 * visibility bit: SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000) or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
 * (0x0010).
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowUiController extends DateUtils {
    public final Window window;

    public WindowUiController(Window window) {
        this.window = window;
    }

    @Override
    public final void setLightStatusBar(boolean changeColor) {
        Window window = this.window;
        if (changeColor) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getSystemUiVisibility() | 0x2000);
        } else {
            // The window flags set by the true branch stay in place.
            window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getSystemUiVisibility() & ~0x2000);
        }
    }

    @Override
    public final void setLightNavigationBar(boolean changeColor) {
        Window window = this.window;
        if (changeColor) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getSystemUiVisibility() | 0x0010);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getSystemUiVisibility() & ~0x0010);
        }
    }
}
