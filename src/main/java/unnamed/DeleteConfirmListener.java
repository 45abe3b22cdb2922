package unnamed;

import com.lorvanex.pishf.Pishfact;

/** The confirmed delete of the proforma open on the screen (kind 0). */
public final class DeleteConfirmListener implements Refreshable {
    public final Pishfact activity;
    public final byte kind;

    public DeleteConfirmListener(Pishfact activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void refresh() {
        activity.getViewModel().delete(activity.factor.idPishFactor);
    }
}
