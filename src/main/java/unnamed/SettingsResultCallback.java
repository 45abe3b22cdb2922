package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import com.lorvanex.uncat.SettingsActivity;

/**
 * The settings screen's activity results: kind 0 a backup document opened (restored), kind 1 a document
 * created (the backup is written there), kind 4 a save location picked (written there), kinds 2 (the
 * import button's) and 3 a backup file picked (restored). A restore runs as BackupAction kind 15: a
 * refusal shows its message, a restore asks to start the app again. A cancelled pick does nothing.
 */
public final class SettingsResultCallback implements ActivityResultCallback<Object> {
    public final SettingsActivity activity;
    public final byte kind;

    public SettingsResultCallback(SettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = null;
        if (result instanceof Uri) {
            uri = (Uri) result;
        } else if (result instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) result;
            Intent data = activityResult.getData();
            if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
                uri = data.getData();
            }
        }
        if (uri == null) {
            return;
        }
        switch (kind) {
            case 0:
            case 2:
            case 3:
                new BackupAction(activity.getViewModel(), activity, uri, null, (byte) 15).invoke();
                break;
            default:
                activity.getViewModel().exportTo(uri);
                break;
        }
    }
}
