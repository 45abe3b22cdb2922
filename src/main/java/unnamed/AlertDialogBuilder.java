/*
 * Gathers a dialog's settings in public fields and turns them into a shown AlertDialog only when
 * show() runs. For the message and for each button's label and action, the earliest non-null alias
 * field in the listed order wins. Fields are read at show() time, so later changes do not reach a
 * shown dialog, and dialog stays null until then.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;
import androidx.appcompat.app.AlertDialog;

/**
 * The app's message dialog: a title, a message, a confirm and a cancel button that run their
 * Refreshable, or a spinner for type 5 (waiting). Types: 0 plain, 2 success, 3 warning, 5 waiting.
 * Callers set its fields under several names; show() takes the first one set of each kind.
 */
public class AlertDialogBuilder {
    public final Context context;
    public final int type;
    public String title, message, body, content;
    public String positiveText, confirmText, okText, yesText, buttonText;
    public String negativeText, cancelText, noText, closeText;
    public Refreshable positiveListener, onPositive, onConfirm, confirmListener, confirmCallback, yesAction,
            positiveAction, onPositiveClick, listener;
    public Refreshable negativeListener, cancelListener, closeCallback, noAction;
    public boolean cancelable = true, onlyYes, autoDismissAfterLoadingEffect;
    public AlertDialog dialog;

    public AlertDialogBuilder(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void cancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Returns null when every value is null, which leaves that part of the dialog unset.
     */
    private static <T> T first(T... values) {
        for (T value : values) {
            if (value != null) return value;
        }
        return null;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable)
                .setTitle(title).setMessage(first(message, body, content));
        // Only type 5 changes the layout here; every other type builds the same dialog.
        if (type == 5) {
            builder.setView(new ProgressBar(context));
        }
        Refreshable positive = first(positiveListener, onPositive, onConfirm, confirmListener, confirmCallback,
                yesAction, positiveAction, onPositiveClick, listener);
        String positiveLabel = first(positiveText, confirmText, okText, yesText, buttonText);
        // An action with no label still gets a button, labelled with the platform's OK text. A
        // label with no action gives a button that only closes the dialog.
        if (positiveLabel == null && positive != null) positiveLabel = context.getString(android.R.string.ok);
        if (positiveLabel != null) {
            builder.setPositiveButton(positiveLabel, (d, which) -> {
                if (positive != null) positive.refresh();
            });
        }
        Refreshable negative = first(negativeListener, cancelListener, closeCallback, noAction);
        String negativeLabel = first(negativeText, cancelText, noText, closeText);
        // A negative action with no label shows no button, and onlyYes hides the negative button
        // even when it has a label.
        if (!onlyYes && negativeLabel != null) {
            builder.setNegativeButton(negativeLabel, (d, which) -> {
                if (negative != null) negative.refresh();
            });
        }
        dialog = builder.show();
        if (autoDismissAfterLoadingEffect) {
            // Posted on the window's view, so it runs on the UI thread 1.5 s after showing;
            // dismiss() does nothing if the dialog is already closed.
            dialog.getWindow().getDecorView().postDelayed(this::dismiss, 1500);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
