/*
 * One ActionHandler class serves three callbacks of an XTRac activity, chosen by the kind byte
 * given at construction. Kind 0 takes a completion Boolean, kind 1 a busy Boolean, and any other
 * kind a nullable error String. A path that uses the activity's binding throws if it is not yet
 * set, and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.naghd.XTRac;

public final class HavaleResultHandler implements ActionHandler {
    /**
     * 0, 1 or anything else; fixes which branch runs and which argument type handle expects, so a
     * mismatched argument fails the cast.
     */
    public final byte kind;
    public final XTRac activity;

    public HavaleResultHandler(XTRac activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object handle(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        XTRac activity = this.activity;
        switch (kind) {
            case 0:
                // Only a true result shows the success snackbar and finishes the activity; false
                // leaves the screen as it is.
                if (((Boolean) obj).booleanValue()) {
                    int i2 = XTRac.DEFAULT_VALUE;
                    DebtSmsPreviewBinding debtSmsPreviewBinding4 = activity.binding;
                    if (debtSmsPreviewBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context2 = ((ConstraintLayout) debtSmsPreviewBinding4.root).getContext();
                    String string2 = activity.getString(R.string.ba_mafagheat_sabt_shod);
                    AlertSnackbar.create(context2, string2, R.drawable.ic_success, -11751600, 1, null).show();
                    activity.finish();
                }
                return unit;
            case 1:
                // While the flag is true, both the back button and the save image are disabled;
                // they are re-enabled when it turns false.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DebtSmsPreviewBinding debtSmsPreviewBinding2 = activity.binding;
                if (debtSmsPreviewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) debtSmsPreviewBinding2.backButton).setEnabled(!booleanValue);
                DebtSmsPreviewBinding debtSmsPreviewBinding3 = activity.binding;
                if (debtSmsPreviewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) debtSmsPreviewBinding3.saveImage).setEnabled(!booleanValue);
                return unit;
            default:
                String str = (String) obj;
                int i = XTRac.DEFAULT_VALUE;
                // A null message means no error, so nothing is shown.
                if (str != null) {
                    // The view model's error state is reset to null before the snackbar shows the
                    // error label joined with the message.
                    activity.getViewModel().errorState.setValue(null);
                    DebtSmsPreviewBinding debtSmsPreviewBinding = activity.binding;
                    if (debtSmsPreviewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = ((ConstraintLayout) debtSmsPreviewBinding.root).getContext();
                    String string = activity.getString(R.string.error);
                    AlertSnackbar.create(context, ErrorLogger.joinMessage(string, str), R.drawable.ic_alert, -769226, 1, null).show();
                }
                return unit;
        }
    }
}
