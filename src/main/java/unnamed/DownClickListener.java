package unnamed;

import android.view.View;

import com.lorvanex.product.AcSettingPrc;

/** Lowers the rounding digits of the group price change by one, not below 1. */
public final class DownClickListener implements View.OnClickListener {
    public final AcSettingPrc activity;

    public DownClickListener(AcSettingPrc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.count > 1) activity.count--;
        activity.binding.b.setText(String.valueOf(activity.count));
    }
}
