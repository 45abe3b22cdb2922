/*
 * Click listener that keeps a transfer activity, a holder and a dialog from construction. On each
 * click it passes all three to the activity's static export routine, with the flag set to true.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.lorvanex.proforma_transfer.TransferActivity;

public final class TransferConfirmClickListener implements View.OnClickListener
{
    public final TransferActivity activity;

    public final MultiTypeHolder callback;

    public final Dialog dialog;

    public TransferConfirmClickListener(TransferActivity activity, MultiTypeHolder callback, Dialog dialog)
    {
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        TransferActivity.exportToFile(activity, callback, dialog, true);
    }
}
