package unnamed;

import android.app.Activity;
import android.view.View;
import com.lorvanex.uncat.CusEditText;

/**
 * The views of the code-change dialog (root, done button, text field); or, given a screen, the
 * "exit" answer of its dialog, which closes the screen.
 */
public final class DialogCallback implements Refreshable {
    public final View root, button;
    public final CusEditText editText;
    public final Object owner;

    public DialogCallback(View root, View button, CusEditText editText) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.owner = null;
    }

    public DialogCallback(Object owner) {
        this.root = this.button = null;
        this.editText = null;
        this.owner = owner;
    }

    @Override
    public void refresh() {
        if (owner instanceof Activity) ((Activity) owner).finish();
    }
}
