package unnamed;

import android.view.View;

import com.lorvanex.anbar.addAnbar.TempKasr;

/** The button of the warehouse deduction screen: closes it. */
public final class KasrClickListener implements View.OnClickListener {
    public final TempKasr activity;

    public KasrClickListener(TempKasr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
