/*
 * Runs after every edit in a mode fixed at construction: with an activity it formats one of its
 * amount fields, without one it rewrites the Editable in place, which fires this watcher again.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.factor.C515d08srchFact;

/**
 * The invoice search form's "from" (kind 0) and "to" (kind 1) amounts, shown grouped as the other
 * search forms' amounts are (AmountTextWatcher). Without an owner it groups a bank card number's
 * digits in fours ("6037-9912-...").
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final C515d08srchFact activity;
    public final byte kind;

    public TextWatcherAdapter(C515d08srchFact activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public TextWatcherAdapter() {
        // Leaving activity null selects the card-number branch, where kind is never read.
        this(null, (byte) 0);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity != null) {
            // Any kind other than 0 selects the "to" field.
            Object view = kind == 0 ? activity.binding.edtFromAmount : activity.binding.edtToAmount;
            AmountTextWatcher.showAmount(((CusPoolEditText) view).getEditText1(), this, editable);
            return;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < editable.length(); i++) {
            // Non-digits, including hyphens from an earlier pass, are dropped, so grouping always
            // starts again from the bare digits.
            if (Character.isDigit(editable.charAt(i))) digits.append(editable.charAt(i));
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A hyphen goes before digit indexes 4, 8, 12 and so on: "60379912" becomes
            // "6037-9912", with no hyphen trailing a full group.
            if (i > 0 && i % 4 == 0) grouped.append('-');
            grouped.append(digits.charAt(i));
        }
        // replace re-enters afterTextChanged. On the second pass "6037-99" strips to "603799",
        // groups back to "6037-99" and equals the text, so the recursion stops there.
        if (!grouped.toString().equals(editable.toString())) editable.replace(0, editable.length(), grouped);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
