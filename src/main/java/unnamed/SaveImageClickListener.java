/*
 * Passes each tap on the proforma screen's save icon to the same saveFactor that the save button
 * uses.
 */
package unnamed;

import android.view.View;
import com.lorvanex.pishf.Pishfact;

/** The proforma screen's save icon. */
public final class SaveImageClickListener implements View.OnClickListener {
    public final Pishfact activity;

    public SaveImageClickListener(Pishfact activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveFactor();
    }
}
