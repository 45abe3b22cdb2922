/*
 * Tapping it finishes the activity it was given, ending that screen without setting a result.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The subscription screen's close text. */
public final class ClosePayClickListener implements View.OnClickListener {
    public final Activity activity;

    public ClosePayClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
