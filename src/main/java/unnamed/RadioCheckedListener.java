package unnamed;

import android.widget.CompoundButton;

import com.lorvanex.ghest.NewGhestActivity;

/**
 * The type radios of the new-instalment screen: kind 0 is the received (sale) radio, kind 1 the
 * paid (buy) radio. Checking one sets whether the plan is received.
 */
public final class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final NewGhestActivity activity;
    public final byte kind;

    public RadioCheckedListener(NewGhestActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.ghestData.isPaid = kind == 0;
        }
    }
}
