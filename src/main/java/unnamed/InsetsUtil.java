/*
 * Runs the view's system-window inset computation on inset_in. inset_out receives the part the
 * view keeps for itself, and inset_in is overwritten with the insets left to pass on.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsUtil {
    public static void computeInsets(View view, Rect inset_in, Rect inset_out) {
        Insets insets = view.computeSystemWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(
                        Insets.of(inset_in)).build(),inset_out).getSystemWindowInsets();
        inset_in.set(insets.left, insets.top, insets.right, insets.bottom);
    }
}
