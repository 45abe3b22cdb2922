package unnamed;

import android.view.View;

import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.naghd.NaghdActivity;

/**
 * A tap on the person's balance puts the unsigned balance into the amount field (the hint below
 * the balance offers this; a zero balance is not clickable).
 */
public final class BalanceClickListener implements View.OnClickListener {
    public final NaghdActivity activity;

    public BalanceClickListener(NaghdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Double balance = activity.remainingAmount;
        if (balance == null) {
            return;
        }
        double abs = Math.abs(balance);
        String text = abs - ((long) abs) > 0.0d ? String.valueOf(abs) : String.valueOf((long) abs);
        ((CusPoolEditText) activity.binding.edtAmountNaghd).getEditText1().setText(text);
    }
}
