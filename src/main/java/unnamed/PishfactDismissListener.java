package unnamed;

import com.lorvanex.pishf.Pishfact;

/** The saved-proforma dialog's close button: closes the editor. */
public final class PishfactDismissListener implements Refreshable {
    public final Pishfact activity;

    public PishfactDismissListener(Pishfact activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.finish();
    }
}
