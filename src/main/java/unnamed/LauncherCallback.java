package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lorvanex.uncat.ActivityManagerSps;

/**
 * The backup screen's activity results (ActivityManagerSps): kind 0 the document created for an export
 * (its Uri; the backup is written there), kind 1 the backup file picked for an import (restored), kinds 2
 * and 3 a finished rebuild or reset screen (an OK result recreates this screen).
 */
public final class LauncherCallback implements ActivityResultCallback<Object> {
    public final ActivityManagerSps activity;
    public final byte kind;

    public LauncherCallback(ActivityManagerSps activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                // A cancelled picker gives null.
                if (result instanceof Uri) {
                    activity.getSpsViewModel().exportTo((Uri) result);
                }
                break;
            case 1: {
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                if (activityResult.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
                    activity.getSpsViewModel().importFromUri(data.getData());
                }
                break;
            }
            default:
                if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                    activity.recreate();
                }
                break;
        }
    }
}
