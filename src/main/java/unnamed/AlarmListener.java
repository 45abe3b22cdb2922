package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.lorvanex.uncat.SettingsActivity;

/** The settings screen's exact-alarm prompt: opens the system page that grants exact alarms to the app. */
public final class AlarmListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AlarmListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
