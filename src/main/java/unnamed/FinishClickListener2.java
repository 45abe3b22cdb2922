/*
 * Closes the given activity when any view this listener is attached to is clicked; the clicked
 * view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.lorvanex.product.KalaPdfActivity;

public final class FinishClickListener2 implements View.OnClickListener {
    public final KalaPdfActivity activity;

    public FinishClickListener2(KalaPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
