/*
 * Passes a visibility value to View.setTransitionVisibility for the given view; a null view
 * throws.
 */
package unnamed;

import android.view.View;

public abstract class TransitionVisibilityHelper {

    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
