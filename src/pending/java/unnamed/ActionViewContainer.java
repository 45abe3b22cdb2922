/*
 * Wraps a view in a FrameLayout built on the view's context and keeps it as a
 * CollapsibleActionView; a view that does not implement that interface fails the cast.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewContainer extends FrameLayout implements ActionViewHost {
    public final CollapsibleActionView actionView;

    public ActionViewContainer(View view) {
        super(view.getContext());
        this.actionView = (CollapsibleActionView)view;
        this.addView(view);
    }
}
