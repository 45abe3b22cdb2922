package unnamed;

import android.view.View;

import com.lorvanex.proforma_transfer.TransferActivity;

/** The transfer screen's outgoing tab: shows the proformas to send, loaded again with the selection. */
public final class OutgoingTabClickListener implements View.OnClickListener {
    public final TransferActivity activity;

    public OutgoingTabClickListener(TransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.runTask("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634\u2026", new TransferSyncCoroutine(activity, null));
    }
}
