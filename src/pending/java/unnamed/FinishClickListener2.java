package unnamed;

import android.view.View;

import com.lorvanex.product.CDEQLpfKala;

public final class FinishClickListener2 implements View.OnClickListener {
    public final CDEQLpfKala activity;

    public FinishClickListener2(CDEQLpfKala activity) {
        this.activity = activity;
    }

    /**
     * Any click finishes the activity; the clicked view is not used.
     */
    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
