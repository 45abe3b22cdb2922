/*
 * Holds one tab's position, icon, text and custom view, plus links to its TabLayout and its
 * TabEntryView. Setting an icon needs an attached parent, which supplies the context for loading
 * the drawable; without one, Logger3.fail is called and nothing is stored. Changing the icon or
 * the text asks the view to update when it is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabEntry {
    public int position;
    public Drawable icon;
    public View customView;
    public TabLayout parent;
    public String text;
    public TabEntryView view;

    public final void setIconResource(int i) {
        TabLayout tabLayout = this.parent;
        if (tabLayout != null) {
            this.icon = DrawableLoader.getDrawable(tabLayout.getContext(), i);
            TabLayout tabLayout2 = this.parent;
            if (tabLayout2.I == 1 || tabLayout2.L == 2) {
                tabLayout2.m(true);
            }
            TabEntryView view2 = this.view;
            if (view2 != null) {
                view2.update();
            }
            return;
        }
        Logger3.fail("Tab not attached to a TabLayout");
    }

    public final void setText(String charSequence) {
        // Non-empty text needs view to be set already, because view is used here before the null
        // check below; empty or null text skips this step.
        if (!TextUtils.isEmpty(charSequence)) {
            this.view.setContentDescription(charSequence);
        }
        this.text = charSequence;
        TabEntryView view2 = this.view;
        if (view2 != null) {
            view2.update();
        }
    }
}
