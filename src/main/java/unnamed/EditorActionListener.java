package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Kind 0: the keyboard's done or enter key on the PIN field taps the enter button held in target.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final byte kind;

    public EditorActionListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_DONE && !enterKey) {
            return false;
        }
        ((View) target).performClick();
        return true;
    }
}
