/*
 * Adds nothing to ComponentManager beyond a constructor taking the activity.
 */
package unnamed;

import android.app.Activity;

/** An activity's component manager. */
public final class ActivityComponentManager extends ComponentManager {
    public ActivityComponentManager(Activity activity) {
        super(activity);
    }
}
