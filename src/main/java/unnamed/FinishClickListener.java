/*
 * Finishes the SanadM activity it was built with whenever the view is clicked; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

import com.lorvanex.sanad.SanadM;

public final class FinishClickListener implements View.OnClickListener {
    public final SanadM activity;

    public FinishClickListener(SanadM activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SanadM.INITIAL_STATE;
        this.activity.finish();
    }
}
