/*
 * Counts clicks: each click on the view this listener is attached to adds one to the step field of
 * the given AcOlToNe activity.
 */
package unnamed;

import android.view.View;

import com.lorvanex.transf.AcOlToNe;

public final class CounterClickListener implements View.OnClickListener {

    public final AcOlToNe activity;

    public CounterClickListener(AcOlToNe activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.step++;
    }
}
