/*
 * Opens a calculator dialog on the value QtyEndIconClickListener.valueOf reads from the amount
 * field and registers itself as the dialog's callback. When the dialog returns, it writes the
 * result text and number back into that same field.
 */
package unnamed;

import android.view.View;

import com.lorvanex.cus_view.CusPoolEditText;

/** The calculator icon of an amount field: opens the calculator on the field's value and writes its result back. */
public final class PoolEndIconClickListener implements View.OnClickListener, ValueListener {
    public final CusPoolEditText view;

    public PoolEndIconClickListener(CusPoolEditText view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        CalculatorDialogFragment dialog = new CalculatorDialogFragment();
        dialog.setSavedValue(QtyEndIconClickListener.valueOf(view.getEditText1()));
        dialog.setCallback(this);
        dialog.show(view.fragmentManager, "calculator");
    }

    @Override
    public void onValue(String message, double price) {
        // The text is shown and the numeric price is kept as the edit text's tag. If either step
        // throws, the field shows the error string instead.
        try {
            view.getEditText1().setText(message);
            view.getEditText1().setTag(price);
        } catch (Exception e) {
            view.getEditText1().setText(view.getContext().getString(com.lorvanex.R.string.error));
        }
    }
}
