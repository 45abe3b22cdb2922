package unnamed;

import android.content.Context;

/** The screen that an adapter works for, handed to the adapter's click listeners as their context. */
public final class ActivityContext {
    public final Context context;

    public ActivityContext(Context context) {
        this.context = context;
    }
}
