/*
 * On tap, opens the system notification settings page for this app. The package-name extra tells
 * the settings screen which app's page to show.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.lorvanex.uncat.SettingsActivity;

/** The settings screen's notification prompt: opens the app's notification settings. */
public final class NotificationListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public NotificationListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This settings action exists from Android 8.0 (API 26) on.
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    }
}
