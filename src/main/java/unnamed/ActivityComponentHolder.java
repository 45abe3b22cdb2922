package unnamed;

import android.app.Activity;

/** An activity's component manager, under the name some screens use. */
public final class ActivityComponentHolder extends ComponentManager {
    public ActivityComponentHolder(Activity activity) {
        super(activity);
    }
}
