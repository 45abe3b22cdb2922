package unnamed;

import android.view.Window;

/** The window insets controller for API 35 and up, under its obfuscated name. */
public final class j36 extends InsetsControllerApi35 {
    public j36(Window window) {
        super(window);
    }
}
