package unnamed;

import android.content.Context;

/** Made from the app context for the backup and sync view models, which keep it (as DbHandle); the debt SMS editor logs its save through it. */
public final class AnalyticsTracker {
    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    /** Records an event by name; the app sends events nowhere, so it goes to the log. */
    public void logEvent(android.os.Bundle params, String name) {
        android.util.Log.i("Analytics", name + " " + params);
    }
}
