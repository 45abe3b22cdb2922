/*
 * On each edit, parses the field's text with commas removed and stores the double in the field's
 * tag, using 0.0 when the text does not parse. For the amount field, the text is then rewritten
 * with grouping. The rewrite detaches this watcher first so that setText does not re-enter
 * afterTextChanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.product.AcSettingPrc;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Keeps the typed number of the group price change in its field's tag, which the form reads: kind
 * 0 the percent, kind 1 the amount, which is also shown with thousands separators.
 */
public final class InputTextWatcher implements TextWatcher {
    public final AcSettingPrc activity;
    public final byte kind;

    public InputTextWatcher(AcSettingPrc activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The field comes from the activity's binding, not from the Editable, so this watcher must
        // be attached to the field that matches its kind.
        EditText field = kind == 0 ? ((CusNumberEdit) activity.binding.g).getEditText1() : ((CusPoolEditText) activity.binding.f).getEditText1();
        double value;
        try {
            value = Double.parseDouble(String.valueOf(editable).replace(",", "").trim());
        } catch (NumberFormatException e) {
            value = 0.0;
        }
        field.setTag(value);
        if (kind == 0 || editable.length() == 0) return;
        String text = String.valueOf(editable);
        int dot = text.indexOf('.');
        // Without a dot, "1234567" becomes "1,234,567". With a dot, only the whole part is grouped
        // and the typed fraction is kept as written: "1234.50" gives "1,234" plus ".50", and "12."
        // stays "12." while the user types.
        String formatted = dot < 0
                ? new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(value)
                : new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(value < 0 ? Math.ceil(value) : Math.floor(value)) + text.substring(dot);
        // Text that is already formatted stops here, which also ends the loop the rewrite would
        // otherwise start.
        if (formatted.contentEquals(editable)) return;
        field.removeTextChangedListener(this);
        field.setText(formatted);
        // Puts the caret at the end after the rewrite.
        field.setSelection(formatted.length());
        field.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
