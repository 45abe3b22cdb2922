/*
 * Wraps a dialog that is already built, so its caller can reach the positive button after showing
 * it.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;

/** A built dialog whose controller holds its positive button once it is shown. */
public final class AlertDialogWrapper {
    public final AlertDialog dialog;
    public final Controller controller = new Controller();

    public static final class Controller {
        public Button positiveButton;
    }

    public AlertDialogWrapper(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        dialog.show();
        // getButton gives null until the dialog has been shown, so the button is read only after
        // show().
        controller.positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
