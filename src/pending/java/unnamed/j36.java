package unnamed;

import android.view.Window;

/** The window insets controller for API 35 and up, under its obfuscated name. */
public final class j36 extends yb2 {
    public final InsetsControllerApi35 controller;

    public j36(Window window) {
        this.controller = new InsetsControllerApi35(window);
    }

    @Override
    public void w(boolean light) {
        controller.setLightStatusBar(light);
    }

    @Override
    public void v(boolean light) {
        controller.setLightNavigationBar(light);
    }
}
