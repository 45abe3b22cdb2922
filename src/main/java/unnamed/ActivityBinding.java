/*
 * Inflates the layout and binds its back button and tab layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvanex.R;

/** View binding of the tabbed instalment and cash report screens (layout activity). */
public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View backButton;
    public final TabLayout tabLayout;

    private ActivityBinding(ConstraintLayout root, View backButton, TabLayout tabLayout) {
        this.root = root;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is not attached to anything yet; the caller
        // attaches it.
        View root = inflater.inflate(R.layout.activity, null, false);
        // The cast requires the layout's root to be a ConstraintLayout.
        return new ActivityBinding((ConstraintLayout) root, BindingViews.require(root, R.id.back_button), BindingViews.require(root, R.id.tab_layout));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
