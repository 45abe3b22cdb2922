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
    /** Run as the dialog's answer instead of closing the screen, when given. */
    public final Runnable action;

    public DialogCallback(View root, View button, CusEditText editText) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.owner = null;
        this.action = null;
    }

    public DialogCallback(Object owner) {
        this.root = this.button = null;
        this.editText = null;
        this.owner = owner;
        this.action = null;
    }

    /** The answer of a date dialog opened at time on a screen: it runs action. */
    public DialogCallback(Activity owner, long time, boolean withTime, Runnable action) {
        this.root = this.button = null;
        this.editText = null;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void refresh() {
        if (action != null) action.run();
        else if (owner instanceof Activity) ((Activity) owner).finish();
    }
}
