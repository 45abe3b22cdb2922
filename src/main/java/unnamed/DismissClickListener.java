/*
 * Click handler that, given a SaveDialogFragment, finishes the NaghdActivity held in its
 * activityHolder and then dismisses the fragment's dialog; with no owner a click does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.lorvanex.naghd.NaghdActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final SaveDialogFragment owner;

    /** A snackbar's action: the snackbar closes itself, nothing else to do. */
    public DismissClickListener() {
        this(null);
    }

    public DismissClickListener(SaveDialogFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SaveDialogFragment owner = this.owner;
        if (owner == null) return;
        TypedHolder activityHolder = owner.activityHolder;
        if(activityHolder != null) {
            ((NaghdActivity)activityHolder.target).finish();
        }

        // Checked on its own, so the dialog is dismissed even when no activity holder is set.
        Dialog dialog = owner.getDialog();
        if(dialog != null) {
            dialog.dismiss();
        }
    }
}
