package unnamed;

import android.view.View;

import com.lorvanex.chek.ChekEditorActivity;

/** The spent cheque's payee: opens the purchase invoice the cheque was spent on. */
public final class NameSpendClickListener implements View.OnClickListener {
    public final ChekEditorActivity activity;

    public NameSpendClickListener(ChekEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(activity.binding.imgConnectChekKharid);
    }
}
