package unnamed;

import android.view.View;

import com.lorvanex.proforma_transfer.TransferActivity;

/** The transfer screen's inbox tab: shows the received proformas, loaded again. */
public final class InboxTabClickListener implements View.OnClickListener {
    public final TransferActivity activity;

    public InboxTabClickListener(TransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.runTask("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634\u2026", new TransferCoroutine(activity, null));
    }
}
