/*
 * Passes the window's layout attributes to WindowParamsHelper.adjust. The getClass call is a bare
 * null check, so a null window throws before the attributes are read.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowStyler extends BaseWindowStyler {
    @Override
    public void apply(Window window) {
        window.getClass();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowParamsHelper.adjust(layoutParams);
    }
}
