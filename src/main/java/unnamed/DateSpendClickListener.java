package unnamed;

import android.view.View;

import com.lorvanex.chek.ChekEditorActivity;

/** The spent cheque's spend date: opens the purchase invoice the cheque was spent on. */
public final class DateSpendClickListener implements View.OnClickListener {
    public final ChekEditorActivity activity;

    public DateSpendClickListener(ChekEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(activity.binding.imgConnectChekKharid);
    }
}
