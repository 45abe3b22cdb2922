package unnamed;

import android.app.Activity;
import android.view.View;

/** A report screen's back button: closes the screen. */
public final class OnBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public OnBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
