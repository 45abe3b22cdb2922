package unnamed;

import android.view.View;

import com.lorvanex.uncat.ActivityManagerSps;

/** The backup screen's import card: the document picker for a backup file; LauncherCallback kind 1 restores it. */
public final class ImportClickListener implements View.OnClickListener {
    public final ActivityManagerSps activity;

    public ImportClickListener(ActivityManagerSps activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getSpsViewModel().launchRestore("*/*", activity.backupImportLauncher);
    }
}
