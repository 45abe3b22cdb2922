/*
 * Callback for the about screen whose id byte picks which view an incoming value updates; every id
 * returns Unit.INSTANCE. Id 0 shows a version string and id 1 toggles the payment views from a
 * Boolean. Any other id writes a String into refText. Each id expects its own argument type, so a
 * mismatched obj fails with ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.widget.TextView;

import com.lorvanex.R;
import com.lorvanex.uncat.AboutUsActivity;

public final class AboutObserver implements ActionHandler {
    public final byte id;
    public final AboutUsActivity activity;

    public AboutObserver(AboutUsActivity aboutUsActivity, byte b) {
        this.id = b;
        this.activity = aboutUsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        AboutUsActivity aboutUsActivity = this.activity;
        switch (b) {
            case 0:
                String str = (String) obj;
                int i = AboutUsActivity.DEFAULT_STATE;
                ((TextView) aboutUsActivity.binding.versionText).setText(ColorListUtil.concat(aboutUsActivity.getString(R.string.version), " ", str));
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                int i2 = AboutUsActivity.DEFAULT_STATE;
                bool.getClass();
                // A true flag hides azText and paymentText (8 is View.GONE) and launches a
                // ReportSendJob through mi5.B on the nq5.a scope of the view model; false makes
                // both visible again (0 is View.VISIBLE).
                if (bool.booleanValue()) {
                    ((android.view.View) aboutUsActivity.binding.azText).setVisibility(8);
                    ((android.view.View) aboutUsActivity.binding.paymentText).setVisibility(8);
                    MobileValidationManager viewModel = aboutUsActivity.getViewModel();
                    try {
                        CoroutineScope scope = nq5.a(viewModel);
                        CoroutineDispatcher dispatcher = m91.a;
                        mi5.B(scope, y11.k, null, new ReportSendJob(viewModel, null, (byte) 0), 2);
                    } catch (Exception e) {
                        // A failure while starting the job is logged with ErrorLogger and
                        // swallowed, so the callback still returns Unit.
                        ErrorLogger.log(e.getMessage(), "119-9:39 AM-getInfoKharid", "7676==>ERROR ");
                    }
                } else {
                    ((android.view.View) aboutUsActivity.binding.paymentText).setVisibility(0);
                    ((android.view.View) aboutUsActivity.binding.azText).setVisibility(0);
                }
                return unit;
            default:
                ((TextView) aboutUsActivity.binding.refText).setText((String) obj);
                return unit;
        }
    }
}
