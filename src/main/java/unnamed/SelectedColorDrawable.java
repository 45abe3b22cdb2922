/*
 * A state list drawable that shows the same base drawable in every state and tints it with
 * selectedColor, using SRC_ATOP, whenever the state set contains state_selected, clearing the tint
 * otherwise.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class SelectedColorDrawable extends StateListDrawable {
    public final int selectedColor;

    public SelectedColorDrawable(Drawable baseDrawable, int selectedColor) {
        this.selectedColor = selectedColor;
        // Both entries hold the same drawable, so selection changes only the color filter set in
        // onStateChange; isStateful returns true so the framework treats it as state-dependent.
        this.addState(new int[]{android.R.attr.state_selected}, baseDrawable);
        this.addState(new int[0], baseDrawable);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        boolean isSelected = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_selected) {
                isSelected = true;
            }
        }

        if (isSelected) {
            this.setColorFilter(this.selectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            this.clearColorFilter();
        }
        return super.onStateChange(stateSet);
    }
}
