package unnamed;

import android.app.Activity;

/** An activity's component manager, under its shrunk name. */
public final class t8 extends ComponentManager {
    public t8(Activity activity) {
        super(activity);
    }
}
