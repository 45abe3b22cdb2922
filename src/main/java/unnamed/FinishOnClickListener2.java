/*
 * Closes the given AcInputXl screen on any click of the view it is set on; the clicked view itself
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.lorvanex.product.AcInputXl;

public final class FinishOnClickListener2 implements View.OnClickListener {
    public final AcInputXl activity;

    public FinishOnClickListener2(AcInputXl acInputXl) {
        this.activity = acInputXl;
    }

    @Override
    public final void onClick(View view) {
        int i = AcInputXl.DEFAULT_STATE;
        this.activity.finish();
    }
}
