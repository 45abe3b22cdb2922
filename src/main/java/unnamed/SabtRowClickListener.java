package unnamed;

import android.view.View;

import com.lorvanex.factor.ActRizFactRowChange;

/** The invoice line reorder screen's save button: the lines are stored in the order shown. */
public final class SabtRowClickListener implements View.OnClickListener {
    public final ActRizFactRowChange activity;

    public SabtRowClickListener(ActRizFactRowChange activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((FactorViewModel2) activity.viewModelLazy.getValue()).saveRowOrder(activity.rowItems);
    }
}
