/*
 * builder copies the title, message, view and cancelable flag into an AlertDialog.Builder. It adds
 * each button only when that button's text is set, and a click calls refresh on the button's
 * listener if one is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

/** What a dialog builder shows: title, message or view, two buttons with their actions. */
public final class DialogParams {
    public CharSequence title, message;
    public View view;
    public String positiveText, negativeText;
    public Refreshable positiveListener, negativeListener;
    /**
     * Defaults to true, so the built dialog can be cancelled unless this is cleared before builder
     * runs.
     */
    public boolean cancelable = true;

    public AlertDialog.Builder builder(Context context, int theme) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme).setTitle(title).setMessage(message)
                .setView(view).setCancelable(cancelable);
        // With no positiveText, no positive button is added, even if positiveListener is set.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (d, which) -> {
                if (positiveListener != null) positiveListener.refresh();
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (d, which) -> {
                if (negativeListener != null) negativeListener.refresh();
            });
        }
        return builder;
    }
}
