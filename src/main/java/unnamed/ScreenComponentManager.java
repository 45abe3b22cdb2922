package unnamed;

import android.app.Activity;

/** The invoice search screen's component manager (an activity's ComponentManager). */
public final class ScreenComponentManager extends ComponentManager {
    public ScreenComponentManager(Activity activity) {
        super(activity);
    }
}
