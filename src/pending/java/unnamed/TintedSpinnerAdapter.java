/*
 * Array adapter for a dropdown's items that gives the item matching the dropdown's current text a
 * highlight background. applyColors runs from the constructor and works out two color lists from
 * the dropdown's current colors: a ripple for the pressed state and a tint for selected and
 * hovered states. getView then builds a fresh background for the matching item and clears it on
 * every other row. Later changes to the dropdown's colors reach the rows only if applyColors runs
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class TintedSpinnerAdapter extends ArrayAdapter {
    public final DropdownTextView config;
    public ColorStateList rippleColor;
    public ColorStateList tintList;

    public TintedSpinnerAdapter(DropdownTextView config, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.config = config;
        applyColors();
    }

    public final void applyColors() {
        DropdownTextView dropdown = this.config;
        ColorStateList colorStateList = dropdown.itemRippleColor;

        // The ripple keeps only itemRippleColor's pressed color and is transparent in every other
        // state. With no itemRippleColor, there is no ripple.
        this.rippleColor = colorStateList == null ? null : new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{colorStateList.getColorForState(new int[]{android.R.attr.state_pressed}, 0), 0});
        // The tint list exists only when both colors are set. Selected and hovered states combine
        // that state's ripple color with selectedItemColor through ColorBlend.composite, and all
        // other states use selectedItemColor unchanged.
        if (dropdown.selectedItemColor != 0 && dropdown.itemRippleColor != null) {
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int selectedColor = dropdown.itemRippleColor.getColorForState(selectedState, 0);
            int hoveredColor = dropdown.itemRippleColor.getColorForState(hoveredState, 0);
            this.tintList = new ColorStateList(
                    new int[][]{selectedState, hoveredState, new int[0]},
                    new int[]{ColorBlend.composite(selectedColor, dropdown.selectedItemColor), ColorBlend.composite(hoveredColor, dropdown.selectedItemColor), dropdown.selectedItemColor});
            return;
        }
        this.tintList = null;
    }

    @Override
    public final View getView(int i, final View mView, final ViewGroup viewGroup) {
        View v = super.getView(i, mView, viewGroup);

        if (v instanceof TextView) {
            TextView t = (TextView) v;
            final DropdownTextView dropdown = this.config;

            String compareEx = dropdown.getText().toString();
            Drawable bp = null;
            // Only the row whose text equals the dropdown's current text gets a background, and
            // only when selectedItemColor is non-zero.
            if (compareEx.contentEquals(t.getText()) && dropdown.selectedItemColor != 0) {
                bp = new ColorDrawable(dropdown.selectedItemColor);
                // Without a ripple color the plain color is used untinted. With one, the color is
                // tinted and wrapped as the ripple's content.
                if (rippleColor != null) {
                    bp.setTintList(tintList);
                    bp = new RippleDrawable(rippleColor, bp, null);
                }
            }

            // Setting null on rows that don't match clears a highlight left on a reused view that
            // earlier showed the selected item.
            t.setBackground(bp);
        }

        return v;
    }
}
