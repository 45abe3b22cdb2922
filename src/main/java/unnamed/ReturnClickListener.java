package unnamed;

import android.app.Activity;
import android.view.View;

/** The back arrow of a list screen: closes it. */
public final class ReturnClickListener implements View.OnClickListener {
    public final Activity activity;

    public ReturnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
