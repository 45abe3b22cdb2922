/*
 * Each click calls owner.showDaryaftFragment(). The clicked view is never inspected, so every view
 * given this listener triggers the same action.
 */
package unnamed;

import android.view.View;

import com.lorvanex.factor.PaymentActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final PaymentActivity owner;

    public ActionClickListener(PaymentActivity paymentActivity) {
        this.owner = paymentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PaymentActivity.$stable;
        this.owner.showDaryaftFragment();
    }
}
