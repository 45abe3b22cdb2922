package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorvanex.R;

/** View binding of the received proforma list included in the transfer screen (layout inbox). */
public final class InboxBinding implements ViewBinding {
    public final View root, rootView;
    public final Object searchInput;

    private InboxBinding(View root, Object searchInput) {
        this.root = rootView = root;
        this.searchInput = searchInput;
    }

    public static InboxBinding bind(View root) {
        return new InboxBinding(root, BindingViews.require(root, R.id.search_input));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
