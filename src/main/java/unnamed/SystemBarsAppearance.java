/*
 * Thin wrappers over WindowInsetsController.setSystemBarsAppearance, whose second argument is the
 * mask of bits to change.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsAppearance {
    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(0, i);
    }

    /**
     * Mask 16 is APPEARANCE_LIGHT_NAVIGATION_BARS and 8 is APPEARANCE_LIGHT_STATUS_BARS; passing
     * that bit turns light mode on, 0 turns it off.
     */
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }
}
