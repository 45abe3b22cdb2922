package unnamed;

import android.view.View;

import com.lorvanex.cus_view.CusNumberEditQty;
import com.lorvanex.factor.RizFactActivity;

/**
 * The invoice line screen's icon beside the quantity: opens the calculator on the quantity entered and
 * writes its result back into the quantity field (as the field's own calculator icon does).
 */
public final class QtyScaleClickListener implements View.OnClickListener {
    public final RizFactActivity activity;

    public QtyScaleClickListener(RizFactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CusNumberEditQty quantity = (CusNumberEditQty) activity.binding.quantityInput;
        quantity.setFragmentManager(activity.fragmentManager());
        new QtyEndIconClickListener(quantity).onClick(view);
    }
}
