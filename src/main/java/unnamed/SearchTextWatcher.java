package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.naghd.SrchNaghd;
import com.lorvanex.pishf.AcSrchPish;

/**
 * A search screen's amount field (kind 0 the lower, 1 the upper bound): keeps the typed amount in
 * the field's tag as a Double, where the screen reads it on search; an empty field clears it.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object host;
    public final byte kind;

    public SearchTextWatcher(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        field().setTag(text.isEmpty() ? null : Double.valueOf(Coroutines.INSTANCE.parseAmount(text)));
    }

    private EditText field() {
        Object view;
        if (host instanceof AcSrchPish) {
            ViewHolder binding = ((AcSrchPish) host).binding;
            view = kind == 0 ? binding.fromAmountEdit : binding.toAmountEdit;
        } else {
            ActivitySrchNaghdBinding binding = ((SrchNaghd) host).binding;
            view = kind == 0 ? binding.edtFromamountSrchChek : binding.edtToamountSrchChek;
        }
        return ((CusPoolEditText) view).getEditText1();
    }
}
