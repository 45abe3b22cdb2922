package unnamed;

import android.content.Intent;

import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.pishf.Pishfact;

/** The saved-proforma dialog's PDF button (kind 1): opens the proforma's PDF and closes the editor. */
public final class PishfactClickListener implements Refreshable {
    public final Pishfact activity;
    public final byte kind;

    public PishfactClickListener(Pishfact activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void refresh() {
        activity.startActivity(new Intent(activity, PdfFactorActivity.class).putExtra("id_pish_fact", activity.factor.idPishFactor));
        activity.finish();
    }
}
