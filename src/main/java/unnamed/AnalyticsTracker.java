package unnamed;

import android.content.Context;

/** Made from the app context for the backup and sync view models, which keep it (as DbHandle) and call nothing on it. */
public final class AnalyticsTracker {
    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }
}
