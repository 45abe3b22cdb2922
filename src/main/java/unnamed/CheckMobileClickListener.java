package unnamed;

import android.view.View;

import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.uncat.ClickTarget;

import kotlin.text.StringsKt;

/** The activation screen's code card button (btnChekActCode77): the code typed is checked at the server; an empty code asks for one. */
public final class CheckMobileClickListener implements View.OnClickListener {
    public final ClickTarget screen;

    public CheckMobileClickListener(ClickTarget screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        CusEditTextInput input = (CusEditTextInput) screen.getBinding().edtCodeAct;
        String code = StringsKt.trim((CharSequence) String.valueOf(input.getEditText1().getText())).toString();
        if (code.isEmpty()) {
            input.requestFocus();
            return;
        }
        screen.pendingCode = code;
        screen.getViewModel().checkActCode(screen.pendingMobile == null ? "" : screen.pendingMobile, code);
    }
}
