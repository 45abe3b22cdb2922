package unnamed;

import android.app.Activity;

/** An activity's component manager, under the name some screens use. */
public final class HiltComponentManager extends ComponentManager {
    public HiltComponentManager(Activity activity) {
        super(activity);
    }
}
