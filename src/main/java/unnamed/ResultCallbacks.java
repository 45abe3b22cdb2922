package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lorvanex.bkp.CDRWer;

/** The Drive backup screen's activity results: 0 the Google sign-in, 1 the consent to use Drive. */
public final class ResultCallbacks implements ActivityResultCallback<Object> {
    public final CDRWer activity;
    public final byte kind;

    public ResultCallbacks(CDRWer activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (kind == 0) {
            // Back from signing in: connect again with the new account.
            if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                activity.connectToGoogleDrive();
            }
            return;
        }
        activity.getViewModel().onDriveAuthorizationResult(activity, activityResult.getData());
    }
}
