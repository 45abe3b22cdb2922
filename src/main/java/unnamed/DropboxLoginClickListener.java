package unnamed;

import android.view.View;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.Auth;
import com.lorvanex.R;
import com.lorvanex.dropbox.DropboxTestActivity;

/**
 * The Dropbox test screen's login button: starts the SDK's OAuth (PKCE) sign-in; the screen builds
 * its client from the stored credential when it resumes. The app key is read from the
 * dropbox_app_key string, which is empty here (no key is in the code).
 */
public final class DropboxLoginClickListener implements View.OnClickListener {
    public final DropboxTestActivity activity;

    public DropboxLoginClickListener(DropboxTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Auth.startOAuth2PKCE(activity, activity.getString(R.string.dropbox_app_key),
                new DbxRequestConfig(activity.getPackageName()));
    }
}
