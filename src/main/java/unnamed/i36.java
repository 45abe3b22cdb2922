package unnamed;

import android.view.Window;

/** The window insets controller for API 30 to 34, under its obfuscated name. */
public final class i36 extends InsetsControllerApi30 {
    public i36(Window window) {
        super(window);
    }
}
