package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.SettingsActivity;

/** The settings screen's data-management item: opens the backup, restore, rebuild and reset screen. */
public final class TextClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public TextClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ActivityManagerSps.class));
    }
}
