package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The required-view lookup of the view-binding classes' inflate and bind methods. */
public final class BindingViews {
    private BindingViews() {}

    /** The descendant of root with this id; a missing one fails as generated view binding does. */
    public static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
