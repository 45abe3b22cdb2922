package unnamed;

import android.view.Window;

/** API 35 and up: the insets controller alone sets the bars' appearance. */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }

    @Override
    void setAppearance(boolean light, int appearance, int uiFlag) {
        window.getInsetsController().setSystemBarsAppearance(light ? appearance : 0, appearance);
    }
}
