/*
 * Closes the person-delete screen when its cancel button is tapped, by finishing the held
 * activity, so nothing is deleted.
 */
package unnamed;

import android.view.View;

import com.lorvanex.personal.CsdeRmPers;

/** The person-delete screen's cancel button: leaves without deleting. */
public final class CancelAllClickListener implements View.OnClickListener {
    public final CsdeRmPers activity;

    public CancelAllClickListener(CsdeRmPers activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
