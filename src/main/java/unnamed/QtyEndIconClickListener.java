package unnamed;

import android.view.View;
import android.widget.EditText;

import com.lorvanex.cus_view.CusNumberEditQty;

/** The calculator icon of a quantity field: opens the calculator on the field's value and writes its result back. */
public final class QtyEndIconClickListener implements View.OnClickListener, ValueListener {
    public final CusNumberEditQty view;

    public QtyEndIconClickListener(CusNumberEditQty view) {
        this.view = view;
    }

    /** The field's number, read without grouping commas; null when it holds none. */
    static Double valueOf(EditText editText) {
        try {
            return Double.valueOf(String.valueOf(editText.getText()).replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        CalculatorDialogFragment dialog = new CalculatorDialogFragment();
        dialog.setSavedValue(valueOf(view.getEditText1()));
        dialog.setCallback(this);
        dialog.show(view.fragmentManager, "calculator");
    }

    @Override
    public void onValue(String message, double value) {
        try {
            view.getEditText1().setText(String.valueOf(value));
            view.getEditText1().setTag(value);
        } catch (Exception e) {
            view.getEditText1().setText(view.getContext().getString(com.lorvanex.R.string.error));
        }
    }
}
