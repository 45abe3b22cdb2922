package unnamed;

import android.view.View;

import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.uncat.ClickTarget;

import kotlin.text.StringsKt;

/** The activation screen's confirmation button (btnSendCodeTaeed): the code sent to the mobile is checked at the server; an empty code asks for one. */
public final class SendCodeClickListener implements View.OnClickListener {
    public final ClickTarget screen;

    public SendCodeClickListener(ClickTarget screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        CusNumberEdit input = (CusNumberEdit) screen.getBinding().edtTeadCode;
        String code = StringsKt.trim((CharSequence) String.valueOf(input.getEditText1().getText())).toString();
        if (code.isEmpty()) {
            input.requestFocus();
            return;
        }
        screen.getViewModel().verifyCode(screen.pendingMobile == null ? "" : screen.pendingMobile, code);
    }
}
