package unnamed;

import com.lorvanex.proforma_transfer.InboxEntry;
import com.lorvanex.proforma_transfer.TransferActivity;

/**
 * The transfer screen's row actions: kind 0 for its outgoing list, kind 1 for its inbox, whose
 * entries are restored, deleted, kept as proformas or made invoices.
 */
public final class ItemActionCallback implements ProformaActions {
    public final TransferActivity activity;
    public final byte kind;

    public ItemActionCallback(TransferActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** An inbox entry's action (InboxController.ACTION_*), run as the screen's one job at a time, which shows its failure. */
    public void onInboxAction(InboxEntry entry, int action) {
        Object job;
        switch (action) {
            case InboxController.ACTION_RESTORE:
                job = new InboxLoadCoroutine(activity, entry, null, (byte) 0);
                break;
            case InboxController.ACTION_DELETE:
                job = new InboxLoadCoroutine(activity, entry, null, (byte) 1);
                break;
            case InboxController.ACTION_SAVE:
                job = new ProformaTransferAction(activity, TransferMode.SAVE, entry, null);
                break;
            default:
                job = new ProformaTransferAction(activity, TransferMode.CONVERT, entry, null);
                break;
        }
        activity.runTask("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634\u2026", job);
    }
}
