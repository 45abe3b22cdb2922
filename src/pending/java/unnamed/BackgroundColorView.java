/*
 * Watches configuration changes and checks whether the parent group's background colour has
 * changed. When it has, it stores the new colour in the shared GroupParent and applies it to each
 * of its item groups.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final GroupParent colorHolder;
    public final ViewGroup parentGroup;

    public BackgroundColorView(GroupParent groupParent, Context context, ViewGroup viewGroup) {
        super(context);
        this.colorHolder = groupParent;
        this.parentGroup = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        GroupParent groupParent = this.colorHolder;
        ArrayList arrayList = groupParent.groups;
        Drawable background = this.parentGroup.getBackground();
        // Any background that is not a plain ColorDrawable, including no background at all, counts
        // as colour 0.
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        if (groupParent.backgroundColor != color) {
            groupParent.backgroundColor = color;
            // The groups are visited from last to first. Nothing runs when the colour is
            // unchanged, for example after a rotation that keeps the same background.
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                ((ItemGroup) arrayList.get(i)).applyColor(color);
            }
        }
    }
}
