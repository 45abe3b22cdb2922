package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the outgoing proforma list included in the transfer screen (layout outgoing). */
public final class OutgoingBinding implements ViewBinding {
    public final View root;

    private OutgoingBinding(View root) {
        this.root = root;
    }

    public static OutgoingBinding bind(View root) {
        return new OutgoingBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
