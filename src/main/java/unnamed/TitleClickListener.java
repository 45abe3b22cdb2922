/*
 * Finishing the backup screen removes it from the task, returning the user to the screen beneath
 * it.
 */
package unnamed;

import android.view.View;

import com.lorvanex.uncat.ActivityManagerSps;

/** The backup screen's title (tvTilteSPC): leaves the screen. */
public final class TitleClickListener implements View.OnClickListener {
    public final ActivityManagerSps activity;

    public TitleClickListener(ActivityManagerSps activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
