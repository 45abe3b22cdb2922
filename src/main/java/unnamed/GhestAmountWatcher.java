package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvanex.ghest.NewGhestActivity;

/**
 * Recomputes the instalment amount of the new-instalment screen: kind 0 watches the total, kind 1
 * the count, which it stores first (text that is not a number counts as 0).
 */
public final class GhestAmountWatcher implements TextWatcher {
    public final NewGhestActivity activity;
    public final byte kind;

    public GhestAmountWatcher(NewGhestActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 1) {
            int count;
            try {
                count = Integer.parseInt(String.valueOf(s).trim());
            } catch (NumberFormatException e) {
                count = 0;
            }
            activity.ghestData.installmentCount = count;
        } else {
            // The total's number, kept in its field's tag as the other amount fields keep theirs (BindingWatcher).
            double total;
            try {
                total = mi5.X(mi5.Q(String.valueOf(s)));
            } catch (NumberFormatException e) {
                total = 0;
            }
            ((com.lorvanex.cus_view.CusPoolEditText) activity.binding.edtTotalNewGhest).getEditText1().setTag(total);
        }
        activity.updateInstallmentAmount();
    }
}
