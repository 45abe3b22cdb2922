package unnamed;

import android.app.Activity;

/** An activity's component manager: built when the screen is created, forgotten when it is destroyed. */
public final class ActivityComponents extends ComponentManager {
    public ActivityComponents(Activity activity) {
        super(activity);
    }

    public void create() {
        generatedComponent();
    }
}
