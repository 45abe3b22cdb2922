package unnamed;

import com.lorvanex.proforma_transfer.TransferActivity;

import java.util.List;

/**
 * The transfer screen's callbacks from its selection list: kind 0 takes the selected ids (the
 * screen keeps them, in order), kind 1 a message (shown as a snackbar).
 */
public final class TransferSelectionCallback implements ArgCallback {
    public final TransferActivity activity;
    public final byte kind;

    public TransferSelectionCallback(TransferActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        if (kind == 0) {
            activity.selectedIds.clear();
            activity.selectedIds.addAll((List) value);
            return;
        }
        activity.showSnackbar((String) value);
    }
}
