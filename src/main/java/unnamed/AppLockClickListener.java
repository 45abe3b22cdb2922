package unnamed;

import android.view.View;

import com.lorvanex.uncat.SettingsActivity;

/** The settings screen's app-lock card: opens the lock dialog (PIN and fingerprint). */
public final class AppLockClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AppLockClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AppLockDialog().show(activity.getSupportFragmentManager(), "app_lock");
    }
}
