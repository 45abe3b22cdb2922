package unnamed;

import android.view.View;

import com.lorvanex.product.AcSettingPrc;

/** The apply button of the group price change: checks the form and starts the change. */
public final class SubmitClickListener implements View.OnClickListener {
    public final AcSettingPrc activity;

    public SubmitClickListener(AcSettingPrc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateAndSubmit();
    }
}
