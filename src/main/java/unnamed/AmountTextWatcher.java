package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import com.lorvanex.chek.C55h012srchChek;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.ghest.SearchGhestActivity;
import com.lorvanex.sanad.SANDFSErch;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The "from" (kind 0) or "to" (kind 1) amount of a search screen: the typed number is kept as the
 * field's Double tag, which the search reads, and shown with thousands separators.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final Object owner;
    public final byte kind;

    public AmountTextWatcher(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private EditText field() {
        Object view;
        if (owner instanceof C55h012srchChek) {
            C55h012srchChek a = (C55h012srchChek) owner;
            view = kind == 0 ? a.binding.edtFromamount : a.binding.edtToamount;
        } else if (owner instanceof SearchGhestActivity) {
            SearchGhestActivity a = (SearchGhestActivity) owner;
            view = kind == 0 ? a.binding.edtFromamountSrchChek : a.binding.edtToamountSrchChek;
        } else {
            SANDFSErch a = (SANDFSErch) owner;
            view = kind == 0 ? a.binding.fromAmountInput : a.binding.toAmountInput;
        }
        return ((CusPoolEditText) view).getEditText1();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        showAmount(field(), this, editable);
    }

    /**
     * Keeps the number typed in field (Persian or Latin digits) as its Double tag, null when none,
     * and shows it grouped, e.g. "1234567" as "1,234,567"; the watcher is off while the text is set.
     */
    public static void showAmount(EditText field, TextWatcher watcher, Editable editable) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < editable.length(); i++) {
            char c = editable.charAt(i);
            if (c >= '\u06f0' && c <= '\u06f9') c = (char) ('0' + c - '\u06f0');
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + c - '\u0660');
            if ((c >= '0' && c <= '9') || c == '.') digits.append(c);
        }
        Double value = null;
        try {
            if (digits.length() > 0) value = Double.valueOf(digits.toString());
        } catch (NumberFormatException e) {
            value = null;
        }
        field.setTag(value);
        if (value == null) return;
        int dot = digits.indexOf(".");
        String text = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(dot < 0 ? value : Math.floor(value));
        if (dot >= 0) text += digits.substring(dot, Math.min(digits.length(), dot + 3));
        if (text.equals(editable.toString())) return;
        field.removeTextChangedListener(watcher);
        field.setText(text);
        field.setSelection(text.length());
        field.addTextChangedListener(watcher);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
