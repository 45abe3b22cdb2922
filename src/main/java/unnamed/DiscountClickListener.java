package unnamed;

import android.view.View;

import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.factor.RizFactActivity;

/**
 * The invoice line screen's discount icon: opens the discount dialog on the line's discount and,
 * when one is set, stores it on the line and works the price out again.
 */
public final class DiscountClickListener implements View.OnClickListener, DiscountListener {
    public final RizFactActivity activity;

    public DiscountClickListener(RizFactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TakhfifDialogFragment dialog = new TakhfifDialogFragment();
        dialog.takhfifData = activity.buildPriceCalculation();
        dialog.viewModel = this;
        dialog.show(activity.getSupportFragmentManager(), "fragment_takhfif");
    }

    @Override
    public void onDiscountChanged(double amount, double percent, boolean isPercent) {
        FactorRow row = activity.currentRow;
        row.offAmount = amount;
        row.offPercent = percent;
        row.isPercentOff = isPercent;
        // The price field's own handler recomputes the discount shown under it.
        if (activity.binding != null) {
            activity.afterTextChanged(((CusPoolEditText) activity.binding.unitPriceInput).getEditText1().getText());
        }
    }
}
