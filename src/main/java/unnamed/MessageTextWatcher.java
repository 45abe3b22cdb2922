/*
 * Shows a TextView while it holds text and hides it when the text is empty; of the three
 * TextWatcher callbacks, only afterTextChanged acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/** Shows the lock screen's status line only while it holds text. */
public final class MessageTextWatcher implements TextWatcher {
    public final TextView view;
    public final byte kind;

    public MessageTextWatcher(TextView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE also frees the view's space in the layout; clearing the text to "" hides it, and a
        // single character shows it again.
        view.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
