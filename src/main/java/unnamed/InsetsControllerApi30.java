package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Light system bar appearance through the window's insets controller (API 30 to 34). Each method
 * sets the same bar as its namesake in WindowUiController.
 */
public class InsetsControllerApi30 extends DateUtils {
    public final Window window;

    public InsetsControllerApi30(Window window) {
        this.window = window;
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        setAppearance(light, 8, 0x2000);
    }

    @Override
    public final void setLightNavigationBar(boolean light) {
        setAppearance(light, 16, 0x0010);
    }

    /** appearance is the WindowInsetsController bit, uiFlag the matching old visibility bit. */
    void setAppearance(boolean light, int appearance, int uiFlag) {
        View decor = window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? visibility | uiFlag : visibility & ~uiFlag);
        window.getInsetsController().setSystemBarsAppearance(light ? appearance : 0, appearance);
    }
}
