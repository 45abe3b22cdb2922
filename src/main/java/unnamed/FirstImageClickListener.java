package unnamed;

import android.view.View;

import com.lorvanex.D69D6;

/** The debtors'/creditors' PDF screen's first image button: closes the screen. */
public final class FirstImageClickListener implements View.OnClickListener {
    public final D69D6 activity;

    public FirstImageClickListener(D69D6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
