/*
 * Click handler for a transfer dialog button: it ignores taps while the activity is busy, closes
 * the whole activity once ids have been selected, and otherwise only dismisses the dialog, leaving
 * the activity open.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.lorvanex.proforma_transfer.TransferActivity;

public final class DismissOrFinishListener implements View.OnClickListener {
    public final TransferActivity activity;
    public final Dialog dialog;

    public DismissOrFinishListener(TransferActivity transferActivity, Dialog dialog) {
        this.activity = transferActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TransferActivity transferActivity = this.activity;
        if (transferActivity.busy) {
            return;
        }
        if (transferActivity.hasSelectedIds) {
            transferActivity.finish();
        } else {
            this.dialog.dismiss();
        }
    }
}
