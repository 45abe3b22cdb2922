package unnamed;

import android.view.View;

import com.lorvanex.product.AcSettingPrc;

public final class SettingClickListener implements View.OnClickListener {
    public final AcSettingPrc activity;

    public SettingClickListener(AcSettingPrc activity) {
        this.activity = activity;
    }

    /**
     * Every click is forwarded to validateAndSubmit; the clicked view is not used.
     */
    @Override
    public void onClick(View v) {
        this.activity.validateAndSubmit();
    }
}
