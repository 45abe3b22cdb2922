/*
 * Passes each tap on the proforma screen's save button to that screen's saveFactor, which does the
 * saving work.
 */
package unnamed;

import android.view.View;
import com.lorvanex.pishf.Pishfact;

/** The proforma screen's save button. */
public final class SaveButtonClickListener implements View.OnClickListener {
    public final Pishfact activity;

    public SaveButtonClickListener(Pishfact activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveFactor();
    }
}
