package unnamed;

import android.app.Activity;

/** The settings screen's component manager: Hilt's activity component, built when the screen is created. */
public final class InjectionComponentManager extends ComponentManager {
    public InjectionComponentManager(Activity activity) {
        super(activity);
    }
}
