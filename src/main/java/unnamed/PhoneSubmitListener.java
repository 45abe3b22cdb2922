/*
 * Checks the mobile number typed on a ClickTarget screen when the button is clicked. The text is
 * trimmed, stripped of a set of punctuation characters and trimmed again. The result is stored in
 * the screen's pendingMobile and written back to the field. If it is not 11 characters long or
 * does not start with 09, an alert snackbar appears and the field is focused with its text
 * selected. Otherwise the number goes to the view model's checkValidMobileNumber.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.uncat.ClickTarget;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class PhoneSubmitListener implements View.OnClickListener {
    public final ClickTarget screen;

    public PhoneSubmitListener(ClickTarget loginUserPhonePageScreen) {
        this.screen = loginUserPhonePageScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = ClickTarget.DEFAULT_MODE;
        String replace = StringsKt.trim((CharSequence) String.valueOf(((CusNumberEdit) this.screen.getBinding().edtMobileTaeedCode).getEditText1().getText())).toString();
        replace.getClass();
        // strip characters that are not allowed in a phone number
        Pattern compile = Pattern.compile("[\\[\\]^/':!><~@#$%=?\"\\\\]+");
        compile.getClass();
        // Example: " 0912#345 " trims to "0912#345" and loses "#" to become "0912345", which then
        // fails the 11-character check.
        replace = compile.matcher(replace).replaceAll("");
        replace.getClass();
        // The second trim removes spaces that sat between an end and a stripped character, so
        // "#09121234567" and "# 09121234567" both end up as 11 digits.
        this.screen.pendingMobile = StringsKt.trim((CharSequence) replace).toString();
        ((CusNumberEdit) this.screen.getBinding().edtMobileTaeedCode).getEditText1().setText(this.screen.pendingMobile);
        // Only length is checked here, so letters or symbols outside the stripped set still reach
        // the prefix check.
        if (this.screen.pendingMobile.length() != 11) {
            AlertSnackbar.make(((ConstraintLayout) this.screen.getBinding().root).getContext(), "لطفا شماره موبایل را به درستی وارد کنید(11رقم)", R.drawable.ic_alert, -769226, 1, null).show();
            ((CusNumberEdit) this.screen.getBinding().edtMobileTaeedCode).requestFocus();
            ((CusNumberEdit) this.screen.getBinding().edtMobileTaeedCode).getEditText1().selectAll();
        } else if (!StringReplacer.startsWith(this.screen.pendingMobile, "09", false)) {
            AlertSnackbar.make(((ConstraintLayout) this.screen.getBinding().root).getContext(), "شماره باید با  09 شروع شود", R.drawable.ic_alert, -769226, 1, null).show();
            ((CusNumberEdit) this.screen.getBinding().edtMobileTaeedCode).requestFocus();
            ((CusNumberEdit) this.screen.getBinding().edtMobileTaeedCode).getEditText1().selectAll();
        } else {
            this.screen.getViewModel().checkValidMobileNumber(this.screen.pendingMobile);
        }
    }
}
