package unnamed;

import android.view.View;

import com.lorvanex.factor.PaymentActivity;

/** The cash tab of the payment screen: a click opens the cash-payment fragment. */
public final class ActionClickListener2 implements View.OnClickListener {
    public final PaymentActivity owner;

    public ActionClickListener2(PaymentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.showNaghdFragment();
    }
}
